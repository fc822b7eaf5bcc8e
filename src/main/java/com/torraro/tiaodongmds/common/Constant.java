/*
 * Holds process-wide static state shared across screens: session fields such as user icon, name,
 * login type, location and district, plus request codes, intent extra keys and a pay-type label
 * lookup. Only the auth token is persisted, through SharedPreferenceUtil under the key
 * ENTERS_AUTH. The other fields live only in memory.
 */
package com.torraro.tiaodongmds.common;

import com.baidu.mapapi.model.LatLng;
import com.torraro.tiaodongmds.entity.StoreStatisticsDataVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.utils.SharedPreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class Constant {

  public static String UserIcon = "";
  public static String UserName = "";
  public static String isLoginType = "";

  public static String wxUnionId = "";

  /**
   * Stays at (0,0) until other code assigns a location.
   */
  public static LatLng mineLatlng = new LatLng(0d,0d);
  public static String district = "成都市";
  public static UserInfo userInfo = null;
  public static StoreStatisticsDataVo storeStatisticsDataVo = null;

  public static Boolean firstApp = false;

  public static boolean LOCAL_LANG = false;

  public static int DEVICE_FIRM = -1;

  public static String COUNTRY_CODE = "vn";

  /**
   * Reads preferences on every call rather than caching the token.
   */
  public static String getAuthToken () {
    return SharedPreferenceUtil.getString("ENTERS_AUTH");
  }
  public  static  void saveAuthToken(String authToken){
    SharedPreferenceUtil.saveString("ENTERS_AUTH",authToken);
  }

  public static final String TRX_ADDRESS_ALL = "111";
  //打开相机扫一扫请求码
  public final static int CAMERA_REQ_CODE = 0x00001000;
  public static final int DECODE = 0x00003000;
  public final static int REQUEST_CODE = 2000;
  public final static int REQUEST_CODE2 = 3000;
  public final static int REQUEST_CODE3 = 4000;
  public final static int REQUEST_CODE4 = 5000;
  public final static String STRING_EXTRA = "STRING_EXTRA";
  //request ui跳转
  public final static String INTENT_TYPE = "type_intent";
  //title ui跳转
  public final static String INTENT_TITLE = "title_intent";
  //返回数据
  public static final String INTENT_OBJECT = "object_intent";
  public static final String INTENT_TYPE1 = "type_intent1";
  public static final String INTENT_TYPE2 = "type_intent2";
  public static final String INTENT_TYPE3 = "type_intent3";
  //邀请注册的地址
  public final static String INVATE_URL_BASE = "http://203.0.113.10/admin/index.html#/register?invate=";
  public final static int REQUEST_CODE_SCAN_ONE = 0x00002000;
  public static int BLOCKNUMBER = 200;

  /**
   * Rebuilds the map on each call. An unknown or null payType returns null, while "alipay" returns
   * its Chinese label.
   */
  public static String getPayTypeValue(String payType){
    Map<String,String> mapValue = new HashMap<String,String>();
    mapValue.put("balance","余额");
    mapValue.put("alipay","支付宝");
    mapValue.put("wxpay","微信");
    return mapValue.get(payType);
  }
}

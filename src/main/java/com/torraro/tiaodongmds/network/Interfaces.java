/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface; a Retrofit instance built
 * elsewhere turns it into a proxy whose methods each return a Call that has not run yet. Most
 * calls post a RequestBody built by the caller, either to index.php with control and action query
 * parameters or to slash-separated paths such as user/... and mark/..., and decode the reply as
 * BaseHeader or as BaseObjectType or BaseSequenceType typed by the payload entity. The other calls
 * use GET with path or query parameters, a multipart upload, or a streamed raw body. No request is
 * sent until the caller executes or enqueues the returned Call.
 */
package com.torraro.tiaodongmds.network;

import com.torraro.tiaodongmds.entity.AgentAreaVo;
import com.torraro.tiaodongmds.entity.AliAuthInfoVo;
import com.torraro.tiaodongmds.entity.AliAuthVo;
import com.torraro.tiaodongmds.entity.AuthVo;
import com.torraro.tiaodongmds.entity.BalanceLogVo;
import com.torraro.tiaodongmds.entity.BaoXiangVo;
import com.torraro.tiaodongmds.entity.BusinessCodeVo;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.entity.ChatList;
import com.torraro.tiaodongmds.entity.ChatVersionResult;
import com.torraro.tiaodongmds.entity.CommentVo;
import com.torraro.tiaodongmds.entity.EmployeeInfoVo;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.FansVo;
import com.torraro.tiaodongmds.entity.MarkCommentList;
import com.torraro.tiaodongmds.entity.MarkGitfsList;
import com.torraro.tiaodongmds.entity.MarkVo;
import com.torraro.tiaodongmds.entity.MarkVoList;
import com.torraro.tiaodongmds.entity.MyAreaDataLogVo;
import com.torraro.tiaodongmds.entity.MyAreaDataVo;
import com.torraro.tiaodongmds.entity.MyAuditMsgVo;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.entity.NearbyRedbagVo;
import com.torraro.tiaodongmds.entity.OssVo;
import com.torraro.tiaodongmds.entity.PayInfoCommitVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.entity.ServiceProviderVo;
import com.torraro.tiaodongmds.entity.SpaceCollectList;
import com.torraro.tiaodongmds.entity.SpaceUserList;
import com.torraro.tiaodongmds.entity.SpaceWhiteList;
import com.torraro.tiaodongmds.entity.StoreStatisticsDataVo;
import com.torraro.tiaodongmds.entity.TaskInfoVo;
import com.torraro.tiaodongmds.entity.TaskPeopleVo;
import com.torraro.tiaodongmds.entity.TeamUserInfoVo;
import com.torraro.tiaodongmds.entity.UnionInfoVo;
import com.torraro.tiaodongmds.entity.UploadImgVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.entity.VipConfig;
import com.torraro.tiaodongmds.entity.VipConfigList;
import com.torraro.tiaodongmds.entity.VipOrderVo;
import com.torraro.tiaodongmds.entity.WithdrawalTypeVo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface Interfaces {


    @POST("index.php?control=login&action=checkVersion")
    Call<BaseObjectType<ChatVersionResult>> checkVersion(@Body RequestBody requestBody);


    /**
     * Posts to the login controller's sendSmsMessage action, and only the BaseHeader wrapper comes
     * back, so the caller gets no typed payload. The body is a raw RequestBody, so no converter
     * touches it. Its media type, such as JSON or form-encoded, is whatever its builder chose, and
     * it goes out unchanged as the Content-Type header.
     */
    @POST("index.php?control=login&action=sendSmsMessage")
    Call<BaseHeader> sendEmailsCode(@Body RequestBody requestBody);




    /**
     * Login through the loginSms action. This method, checkWxInfo, loginMobileAuth and the
     * path-style register and login methods all decode into BaseObjectType<AuthVo>, so one handler
     * can take the result of any of these sign-in routes. A Call can be executed only once: to
     * retry a failed attempt, call clone() on it and run the copy, because running the same
     * instance again throws IllegalStateException.
     */
    @POST("index.php?control=login&action=loginSms")
    Call<BaseObjectType<AuthVo>> loginSms(@Body RequestBody requestBody);




    /**
     * Same controller and reply type as loginSms, with the checkWxInfo action. When run with
     * enqueue, an HTTP error status still arrives in onResponse, with body() null and the server's
     * reply in errorBody(). Only I/O and decoding failures reach onFailure, so callers must check
     * isSuccessful() before reading the AuthVo.
     */
    @POST("index.php?control=login&action=checkWxInfo")
    Call<BaseObjectType<AuthVo>> checkWxInfo(@Body RequestBody requestBody);


    /**
     * The third login-controller route that yields AuthVo. Calling cancel() on the returned Call
     * after enqueue stops the request and delivers onFailure with an IOException. A screen closed
     * in the middle of a login can use this so it does not act on a result nobody is waiting for.
     */
    @POST("index.php?control=login&action=loginMobileAuth")
    Call<BaseObjectType<AuthVo>> loginMobileAuth(@Body RequestBody requestBody);



//--------------------------------------------------个人信息---------------------------------------------------------------------------------------


    @POST("index.php?control=member&action=updateUserInfo")
    Call<BaseHeader> updateUserInfo(@Body RequestBody requestBody);




    /**
     * Fetches the member's profile as UserInfo through the member controller. The path-style
     * infos_ and INFOS_ methods decode the same UserInfo type, so changing that class's fields
     * changes how all three replies are parsed.
     */
    @POST("index.php?control=member&action=getUserInfo")
    Call<BaseObjectType<UserInfo>> getUserInfo(@Body RequestBody requestBody);


    /**
     * Sends location data to the member controller and gets back only BaseHeader. Nothing in this
     * interface caches or merges calls, so each location update is its own HTTP round trip.
     * Throttling, if any is wanted, must happen in the caller.
     */
    @POST("index.php?control=member&action=updateUserLocation")
    Call<BaseHeader> updateUserLocation(@Body RequestBody requestBody);

    /**
     * Posts to the bindInviteCode action with a header-only reply. This interface keeps no state
     * between calls, so whether a code may be bound twice, or replaced, is decided only by the
     * server's answer in BaseHeader.
     */
    @POST("index.php?control=member&action=bindInviteCode")
    Call<BaseHeader> bindInviteCode(@Body RequestBody requestBody);

    /**
     * One of the few member actions whose reply is the sequence wrapper, with VipOrderVo as the
     * element type. Codes listed here are redeemed through exchangeVipCode, which posts to the
     * order controller instead of the member controller.
     */
    @POST("index.php?control=member&action=getVipCodeList")
    Call<BaseSequenceType<VipOrderVo>> getVipCodeList(@Body RequestBody requestBody);




    /**
     * Adds a withdrawal account. Together with getBankList and delBankList it gives add, read and
     * delete on the member controller. Only getBankList returns data, so after an add or a delete
     * the caller has to fetch again to show the current accounts.
     */
    @POST("index.php?control=member&action=addBankList")
    Call<BaseHeader> addBankList(@Body RequestBody requestBody);



    /**
     * Although the action name says List, the declared reply is BaseObjectType holding one
     * WithdrawalTypeVo, not BaseSequenceType. The converter therefore parses a single object here,
     * and changing the wrapper type changes how the reply is read.
     */
    @POST("index.php?control=member&action=getBankList")
    Call<BaseObjectType<WithdrawalTypeVo>> getBankList(@Body RequestBody requestBody);

    /**
     * Header-only delete on the member controller. The reply carries no updated account data, so a
     * screen showing accounts needs a fresh getBankList call afterwards.
     */
    @POST("index.php?control=member&action=delBankList")
    Call<BaseHeader> delBankList(@Body RequestBody requestBody);


    //POST /index.php?control=member&action=withdraw
    @POST("index.php?control=member&action=withdraw")
    Call<BaseHeader> withdraw(@Body RequestBody requestBody);


    /**
     * Posts to the member controller's delUser action, which is separate from delUserAuth below;
     * both return only BaseHeader. Creating the Call has no effect on the server: the request goes
     * out only when execute() or enqueue() is called on it.
     */
    @POST("index.php?control=member&action=delUser")
    Call<BaseHeader> delUser(@Body RequestBody requestBody);


    /**
     * Targets the delUserAuth action rather than delUser. A header-only reply means success or
     * failure must be read from BaseHeader, or from the HTTP status through isSuccessful(),
     * because no payload confirms what was removed.
     */
    @POST("index.php?control=member&action=delUserAuth")
    Call<BaseHeader> delUserAuth(@Body RequestBody requestBody);



    /**
     * Order-controller action with a header-only reply. execute() blocks the calling thread, and
     * on Android running it on the main thread throws NetworkOnMainThreadException. Run it from
     * enqueue() or on a background thread.
     */
    @POST("index.php?control=order&action=verifyOrder")
    Call<BaseHeader> verifyOrder(@Body RequestBody requestBody);


    /**
     * Posts to the order controller, while the codes themselves are listed by getVipCodeList on
     * the member controller. The reply is only BaseHeader, so any new membership state has to be
     * fetched separately, for example through getUserInfo.
     */
    @POST("index.php?control=order&action=exchangeVipCode")
    Call<BaseHeader> exchangeVipCode(@Body RequestBody requestBody);




    //POST /index.php?control=redbag&action=getMyRedbagList
    @POST("index.php?control=redbag&action=getMyRedbagList")
    Call<BaseSequenceType<BaoXiangVo>> getMyRedbagList(@Body RequestBody requestBody);


    //注册
    @POST("user/register")
    Call<BaseObjectType<AuthVo>> register注册账号(@Body RequestBody params);
    //登录
    @POST("user/login")
    Call<BaseObjectType<AuthVo>> login_账号密码登录(@Body RequestBody params);


    @POST("api/chat")
    @Streaming
    Call<ResponseBody> deepSeekChat(@Body RequestBody requestBody);

    /**
     * A plain GET of a static file with no body and no parameters, resolved against the base URL.
     * The reply is decoded into the same BaseObjectType<ChatVersionResult> as checkVersion, so the
     * file has to match that wrapper's shape or the converter fails and the error goes to
     * onFailure.
     */
    @GET("version.json")
    Call<BaseObjectType<ChatVersionResult>> getVersionInfo();



    /**
     * The payload type is String rather than a dedicated entity, so whatever sits in the wrapper's
     * payload must be something the configured converter can read as a string. How the text to
     * translate is encoded in the body is left entirely to the caller.
     */
    @POST("translate")
    Call<BaseObjectType<String>> translate_翻译(@Body RequestBody params);


    //user/forgetPwd
    @POST("user/forgetPwd")
    Call<BaseHeader> forgetPwd_修改密码(@Body RequestBody params);

    //用户基本信息
    //POST user/infos
    @POST("user/infos")
    Call<BaseObjectType<UserInfo>> infos_用户基本信息(@Body RequestBody params);

    //转账
    //POST user/transfer
    @POST("user/transfer")
    Call<BaseHeader> transfer_转账(@Body RequestBody params);

    //安全密钥
    //POST user/secret
    @POST("user/secret")
    Call<BaseHeader> secret_安全密钥(@Body RequestBody params);
    //购买会员
    //POST user/buyvip
    @POST("user/buyvip")
    Call<BaseHeader> buyvip_购买会员(@Body RequestBody params);




    //会员配置
    //GET user/vipconfig
    @GET("user/vipconfig")
    Call<BaseObjectType<VipConfigList>> vipconfig_会员配置();


    //修改基本信息
    //POST user/info/update
    @POST("user/info/update")
    Call<BaseObjectType<UserInfo>> INFOS_修改基本信息(@Body RequestBody params);

    //上传图片
    //POST uploadImg
    @Multipart
    @POST("uploadImg")
    Call<BaseObjectType<UploadImgVo>> uploadimg_上传图片(@Part MultipartBody.Part description);






    //玩印记接口
    //发布印记
    //POST mark/add
    @POST("mark/add")
    Call<BaseHeader> mark_add_发布印记(@Body RequestBody params);

    //印记列表
    //POST mark/list
    @POST("mark/list")
    Call<BaseObjectType<MarkVoList>> mark_list_发布印记(@Body RequestBody params);



    //印记详情
    //POST mark/details
    @POST("mark/details")
    Call<BaseObjectType<MarkVo>> mark_details_印记详情(@Body RequestBody params);



    //删除印记
    //POST mark/del
    @POST("mark/del")
    Call<BaseHeader> mark_del_删除印记(@Body RequestBody params);


    //发布评论
    //POST mark/comment
    @POST("mark/comment")
    Call<BaseHeader> mark_comment_发布评论(@Body RequestBody params);


    //评论列表
    //POST mark/comment/list
    @POST("mark/comment/list")
    Call<BaseObjectType<MarkCommentList>> comment_list_评论列表(@Body RequestBody params);


    //删除评论
    //POST mark/comment/del
    @POST("mark/comment/del")
    Call<BaseHeader> mark_comment_del_删除评论(@Body RequestBody params);

    //打赏
    //POST mark/reward
    @POST("mark/reward")
    Call<BaseHeader> mark_reward_打赏(@Body RequestBody params);

    //打赏列表
    //POST mark/reward/list
    @POST("mark/reward/list")
    Call<BaseObjectType<MarkGitfsList>> mark_rewardlist_打赏列表(@Body RequestBody params);





    //POST chat/list
    @POST("chat/list")
    Call<BaseObjectType<ChatList>> chatlist_信息列表(@Body RequestBody params);






    //发送信息
    //POST /chat/send
    @POST("/chat/send")
    Call<BaseHeader> chatsend_发送信息(@Body RequestBody params);

//----------------------------------------------------------------------------------------------------------------------------
    // 空间

    //创建空间
    //POST space/create
    @POST("space/create")
    Call<BaseObjectType<EnterVo>> create_创建空间(@Body RequestBody params);

    //更新所在空间昵称
    //POST space/userInfo
    @POST("space/userInfo")
    Call<BaseHeader> userInfo_设置所在空间昵称(@Body RequestBody params);

    //进入
    //POST space/enter
    @POST("space/enter")
    Call<BaseObjectType<EnterVo>> enter_入口(@Body RequestBody params);

    //    更新空间
//    POST space/update
    @POST("space/update")
    Call<BaseObjectType<EnterVo>> update_更新空间(@Body RequestBody params);


    //    付费进入空间
//    POST space/enter/pay
    @POST("space/enter/pay")
    Call<BaseHeader> enterpay_付费进入空间(@Body RequestBody params);

    //添加白名单
//    POST space/white
    @POST("space/white")
    Call<BaseHeader> space_white_添加白名单(@Body RequestBody params);


//    白名单列表
//    POST space/whitelist
    @POST("space/whitelist")
    Call<BaseObjectType<SpaceWhiteList>> space_whitelist_白名单列表(@Body RequestBody params);

    //收藏空间列表
//    POST space/userCollectList
    @POST("space/userCollectList")
    Call<BaseObjectType<SpaceCollectList>> spaceuser_收藏空间列表(@Body RequestBody params);

    //:删除白名单
//    POST /space/white/del
    @POST("/space/white/del")
    Call<BaseHeader> space_whitedel_删除白名单(@Body RequestBody params);

    //空间成员
//    POST space/userlist
    @POST("space/userlist")
    Call<BaseObjectType<SpaceUserList>> spaceuser_空间成员(@Body RequestBody params);

//删除空间
//POST space/del
    @POST("space/del")
    Call<BaseHeader> space_del_删除空间(@Body RequestBody params);


//--------------------------------------------------------------------------------------------------



//检查阿里云认证
//POST /index.php?control=member&action=checkAuth

    @POST("index.php?control=member&action=checkAuth")
    Call<BaseObjectType<AliAuthInfoVo>> checkAuth(@Body RequestBody params);

    //支付接口



    //获取支付参数
//POST /index.php?control=order&action=getPayParam
    @POST("index.php?control=order&action=getPayParam")
    Call<BaseObjectType<PayInfoCommitVo>> getPayParam(@Body RequestBody params);



    //交友加人任务
    //任务列表
//POST /index.php?control=task&action=getTaskList

    @POST("index.php?control=task&action=getTaskList")
    Call<BaseSequenceType<TaskInfoVo>> getTaskList(@Body RequestBody params);



    //获取任务分类

    //POST /index.php?control=task&action=getCats


    @POST("index.php?control=task&action=getCats")
    Call<BaseSequenceType<CatsVo>> getCats(@Body RequestBody params);


    //任务详情

    //POST /index.php?control=task&action=getTaskDetail

    @POST("index.php?control=task&action=getTaskDetail")
    Call<BaseObjectType<TaskInfoVo>> getTaskDetail(@Body RequestBody params);



    //获取已加入的用户
    //POST /index.php?control=task&action=getTaskUserList

    @POST("index.php?control=task&action=getTaskUserList")
    Call<BaseSequenceType<TaskPeopleVo>> getTaskUserList(@Body RequestBody params);



    //加入任务
    //POST /index.php?control=task&action=joinTask

    @POST("index.php?control=task&action=joinTask")
    Call<BaseHeader> joinTask(@Body RequestBody params);


//POST /index.php?control=task&action=cancelJoinTask

    @POST("index.php?control=task&action=cancelJoinTask")
    Call<BaseHeader> cancelJoinTask(@Body RequestBody params);



//POST /index.php?control=task&action=myJoinTask


    @POST("index.php?control=task&action=myJoinTask")
    Call<BaseSequenceType<TaskInfoVo>> myJoinTask(@Body RequestBody params);



    //发布任务


    //POST /index.php?control=task&action=bornTask
    @POST("index.php?control=task&action=bornTask")
    Call<BaseObjectType<PayInfoVo>> bornTask(@Body RequestBody params);

//POST /index.php?control=task&action=myPubTask
//我发布的任务列表
    @POST("index.php?control=task&action=myPubTask")
    Call<BaseSequenceType<TaskInfoVo>> myPubTask(@Body RequestBody params);

    //POST /index.php?control=task&action=cancelPubTask
//取消任务
    @POST("index.php?control=task&action=cancelPubTask")
    Call<BaseHeader> cancelPubTask(@Body RequestBody params);

    //商家墙
//商家入驻
    //POST /index.php?control=store&action=apply
    @POST("index.php?control=store&action=apply")
    Call<BaseHeader> businessApply(@Body RequestBody params);



    //POST /index.php?control=store&action=getApplyData
    @POST("index.php?control=store&action=getApplyData")
    Call<BaseObjectType<MyStoreVo>> getApplyData(@Body RequestBody params);



    //POST /index.php?control=store&action=ocrCompany
//:营业执照ocr识别
    @POST("index.php?control=store&action=ocrCompany")
    Call<BaseObjectType<BusinessCodeVo>> ocrCompany(@Body RequestBody params);



//重新提交认证
    //POST /index.php?control=store&action=applyUpdate
    @POST("index.php?control=store&action=applyUpdate")
    Call<BaseHeader> applyUpdate(@Body RequestBody params);



    //店铺信息
    //POST /index.php?control=service&action=getMyStoreData
    @POST("index.php?control=service&action=getMyStoreData")
    Call<BaseObjectType<MyStoreVo>> getMyStoreData(@Body RequestBody params);




    //我的商品
    //POST /index.php?control=store&action=getMyGoodsList
    @POST("index.php?control=store&action=getMyGoodsList")
    Call<BaseSequenceType<MyGoodsVo>> getMyGoodsList(@Body RequestBody params);



    //发布商品
//POST /index.php?control=goods&action=add
    @POST("index.php?control=goods&action=add")
    Call<BaseHeader> businessAdd(@Body RequestBody params);



    //POST /index.php?control=goods&action=addFree
    @POST("index.php?control=goods&action=addFree")
    Call<BaseHeader> businessAddFree(@Body RequestBody params);

    //POST /index.php?control=goods&action=getGoodsInfo
    @POST("index.php?control=goods&action=getGoodsInfo")
    Call<BaseObjectType<MyGoodsVo>> getGoodsInfo(@Body RequestBody params);


    //POST /index.php?control=store&action=getEmployeeList
    @POST("index.php?control=store&action=getEmployeeList")
    Call<BaseSequenceType<EmployeeInfoVo>> getEmployeeList(@Body RequestBody params);

// 　POST /index.php?control=store&action=deleteGoods
    @POST("index.php?control=store&action=deleteGoods")
    Call<BaseHeader> deleteGoods(@Body RequestBody params);


//POST /index.php?control=store&action=removeGoods
    @POST("index.php?control=store&action=removeGoods")
    Call<BaseHeader> removeGoods(@Body RequestBody params);


//POST /index.php?control=store&action=addEmployee
    @POST("index.php?control=store&action=addEmployee")
    Call<BaseHeader> addEmployee(@Body RequestBody params);



    //删除员工
    //POST /index.php?control=store&action=deleteEmployee
    @POST("index.php?control=store&action=deleteEmployee")
    Call<BaseHeader> deleteEmployee(@Body RequestBody params);





    //店铺统计
    @POST("index.php?control=store&action=getStoreStatisticsData")
    Call<BaseObjectType<StoreStatisticsDataVo>> getStoreStatisticsData(@Body RequestBody params);


//店铺订单

    //POST /index.php?control=store&action=getStoreOrderList

    @POST("index.php?control=store&action=getStoreOrderList")
    Call<BaseSequenceType<MyOrderGoodsVo>> getStoreOrderList(@Body RequestBody params);



    //我的粉丝接口
    //POST /index.php?control=store&action=getMyFansList
    @POST("index.php?control=store&action=getMyFansList")
    Call<BaseSequenceType<FansVo>> getMyFansList(@Body RequestBody params);



    //订单详情
    //POST /index.php?control=store&action=getStoreOrderDetail
    @POST("index.php?control=store&action=getStoreOrderDetail")
    Call<BaseObjectType<MyOrderGoodsVo>> getStoreOrderDetail(@Body RequestBody params);

    //POST /index.php?control=store&action=addToShelf
    @POST("index.php?control=store&action=addToShelf")
    Call<BaseHeader> addToShelf(@Body RequestBody params);

//　申报
//POST /index.php?control=store&action=applyFee
    @POST("index.php?control=store&action=applyFee")
    Call<BaseHeader> applyFee(@Body RequestBody params);

//　取消申报
//POST /index.php?control=store&action=cancelFee
    @POST("index.php?control=store&action=cancelFee")
    Call<BaseHeader> cancelFee(@Body RequestBody params);


//POST /index.php?control=store&action=getMyTrafficFeeList
    @POST("index.php?control=store&action=getMyTrafficFeeList")
    Call<BaseSequenceType<BalanceLogVo>> getMyTrafficFeeList(@Body RequestBody params);



    //店铺分类
//POST /index.php?control=store&action=getStoreCats
    @POST("index.php?control=store&action=getStoreCats")
    Call<BaseSequenceType<CatsVo>> getStoreCats(@Body RequestBody params);




    //POST /index.php?control=goods&action=getGoodsCats
    @POST("index.php?control=goods&action=getGoodsCats")
    Call<BaseSequenceType<CatsVo>> getGoodsCats(@Body RequestBody params);



//店铺详情
    //POST /index.php?control=store&action=getStoreInfo

    @POST("index.php?control=store&action=getStoreInfo")
    Call<BaseObjectType<MyStoreVo>> getStoreInfo(@Body RequestBody params);



    //店铺商品
//POST /index.php?control=store&action=getStoreGoodsList

    @POST("index.php?control=store&action=getStoreGoodsList")
    Call<BaseSequenceType<MyGoodsVo>> getStoreGoodsList(@Body RequestBody params);




    //店铺免单商品
//POST /index.php?control=store&action=getStoreGoodsFreeList

    @POST("index.php?control=store&action=getStoreGoodsFreeList")
    Call<BaseSequenceType<MyGoodsVo>> getStoreGoodsFreeList(@Body RequestBody params);


    //金额下单
//POST /index.php?control=order&action=createGoodsOrder
    @POST("index.php?control=order&action=createGoodsOrder")
    Call<BaseObjectType<PayInfoVo>> createGoodsOrder(@Body RequestBody params);



    //订单列表
//POST /index.php?control=goods&action=getGoodsOrderList
    @POST("index.php?control=goods&action=getGoodsOrderList")
    Call<BaseSequenceType<MyOrderGoodsVo>> getGoodsOrderList(@Body RequestBody params);



//店铺免单商品详情
//POST /index.php?control=goods&action=getGoodsFreeInfo

    @POST("index.php?control=goods&action=getGoodsFreeInfo")
    Call<BaseObjectType<MyGoodsVo>> getGoodsFreeInfo(@Body RequestBody params);




    //POST /index.php?control=goods&action=getMyGoodsData

    @POST("index.php?control=goods&action=getMyGoodsData")
    Call<BaseObjectType<MyGoodsVo>> getMyGoodsData(@Body RequestBody params);




    //店铺免单总购买次数
//POST /index.php?control=goods&action=getMyGoodsFreeData

    @POST("index.php?control=goods&action=getMyGoodsFreeData")
    Call<BaseObjectType<MyGoodsVo>> getMyGoodsFreeData(@Body RequestBody params);




    //店铺免单商品列表
//POST /index.php?control=store&action=getMyGoodsFreeList

    @POST("index.php?control=store&action=getMyGoodsFreeList")
    Call<BaseSequenceType<MyGoodsVo>> getMyGoodsFreeList(@Body RequestBody params);




    //店铺商品修改次数
    //POST /index.php?control=goods&action=editFreeNum

    @POST("index.php?control=goods&action=editFreeNum")
    Call<BaseHeader> editFreeNum(@Body RequestBody params);



//POST /index.php?control=search&action=getSearchStoreList
    @POST("index.php?control=search&action=getSearchStoreList")
    Call<BaseSequenceType<MyStoreVo>> getSearchStoreList(@Body RequestBody params);




    //POST /index.php?control=search&action=getSearchGoodsList
    @POST("index.php?control=search&action=getSearchGoodsList")
    Call<BaseSequenceType<MyGoodsVo>> getSearchGoodsList(@Body RequestBody params);




    //POST /index.php?control=search&action=getSearchGoodsFreeList
    @POST("index.php?control=search&action=getSearchGoodsFreeList")
    Call<BaseSequenceType<MyGoodsVo>> getSearchGoodsFreeList(@Body RequestBody params);






    //POST /index.php?control=goods&action=getNearbyGoodsList
    @POST("index.php?control=goods&action=getNearbyGoodsList")
    Call<BaseSequenceType<MyGoodsVo>> getNearbyGoodsList(@Body RequestBody params);




    //POST /index.php?control=goods&action=getNearbyGoodsFreeList
    @POST("index.php?control=goods&action=getNearbyGoodsFreeList")
    Call<BaseSequenceType<MyGoodsVo>> getNearbyGoodsFreeList(@Body RequestBody params);



    //POST /index.php?control=redbag&action=getNearbyRedbagList
    @POST("index.php?control=redbag&action=getNearbyRedbagList")
    Call<BaseSequenceType<NearbyRedbagVo>> getNearbyRedbagList(@Body RequestBody params);



    //POST /index.php?control=redbag&action=receiveRedbag
    @POST("index.php?control=redbag&action=receiveRedbag")
    Call<BaseHeader> receiveRedbag(@Body RequestBody params);

//POST /index.php?control=redbag&action=openRedbag
    @POST("index.php?control=redbag&action=openRedbag")
    Call<BaseHeader> openRedbag(@Body RequestBody params);


//POST /index.php?control=store&action=getNearbyStoreList

    @POST("index.php?control=store&action=getNearbyStoreList")
    Call<BaseSequenceType<MyStoreVo>> getNearbyStoreList(@Body RequestBody params);



    //POST /index.php?control=comment&action=getCommentListByService

    @POST("index.php?control=comment&action=getCommentListByService")
    Call<BaseSequenceType<CommentVo>> getCommentListByService(@Body RequestBody params);





    //POST /index.php?control=comment&action=getCommentListByUser

    @POST("index.php?control=comment&action=getCommentListByUser")
    Call<BaseSequenceType<CommentVo>> getCommentListByUser(@Body RequestBody params);




//POST /index.php?control=order&action=createGoodsFreeOrder


    @POST("index.php?control=order&action=createGoodsFreeOrder")
    Call<BaseObjectType<PayInfoVo>> createGoodsFreeOrder(@Body RequestBody params);




    //POST /index.php?control=goods&action=getGoodsFreeOrderList

    @POST("index.php?control=goods&action=getGoodsFreeOrderList")
    Call<BaseSequenceType<MyOrderGoodsVo>> getGoodsFreeOrderList(@Body RequestBody params);




//POST /index.php?control=store&action=getStoreOrderFreeList


    @POST("index.php?control=store&action=getStoreOrderFreeList")
    Call<BaseSequenceType<MyOrderGoodsVo>> getStoreOrderFreeList(@Body RequestBody params);





    //POST /index.php?control=store&action=getStoreOrderFreeDetail
    @POST("index.php?control=store&action=getStoreOrderFreeDetail")
    Call<BaseObjectType<MyOrderGoodsVo>> getStoreOrderFreeDetail(@Body RequestBody params);





    //上传数据

    @GET("add/{param}")
    Call<BaseSequenceType<String>> addImagesData(@Path("param")  String recordJson, @Query("url") String url);

    @GET("remove/{param}")
    Call<String> removeImagesData(@Path("param")  String recordJson);
    //查询列表

    @GET("find")
    Call<BaseSequenceType<String>> findImagesData(@Query("url") String path, @Query("count") int count, @Query("threshold") float threshold);




    //POST /index.php?control=order&action=getAreaList

    @POST("index.php?control=order&action=getAreaList")
    Call<BaseSequenceType<AgentAreaVo>> getAreaList(@Body RequestBody params);





    //地区流量币总榜
//POST /index.php?control=order&action=getUserUnionData


    @POST("index.php?control=order&action=getUserUnionData")
    Call<BaseObjectType<MyAreaDataVo>> getUserUnionData(@Body RequestBody params);



    //POST /index.php?control=order&action=createAgentOrder
    @POST("index.php?control=order&action=createAgentOrder")
    Call<BaseObjectType<PayInfoVo>> createAgentOrder(@Body RequestBody params);



    //创建太阳联盟订单
    //POST /index.php?control=order&action=createUnionOrder
    @POST("index.php?control=order&action=createUnionOrder")
    Call<BaseHeader> createUnionOrder(@Body RequestBody params);




    //POST /index.php?control=order&action=getUnionInfo
    @POST("index.php?control=order&action=getUnionInfo")
    Call<BaseObjectType<UnionInfoVo>> getUnionInfo(@Body RequestBody params);





    //POST /index.php?control=order&action=getUnionAreaList
    @POST("index.php?control=order&action=getUnionAreaList")
    Call<BaseSequenceType<AgentAreaVo>> getUnionAreaList(@Body RequestBody params);




    //POST /index.php?control=member&action=getTeamLog
    @POST("index.php?control=member&action=getTeamLog")
    Call<BaseSequenceType<TeamUserInfoVo>> getTeamLog(@Body RequestBody params);




    //我的流量币
    //POST /index.php?control=member&action=getUnionLog
    @POST("index.php?control=member&action=getUnionLog")
    Call<BaseSequenceType<MyAreaDataLogVo>> getUnionLog(@Body RequestBody params);


//POST /index.php?control=member&action=getUnionLog

    @POST("index.php?control=member&action=getUnionLog")
    Call<BaseSequenceType<BalanceLogVo>> getUnionLog2(@Body RequestBody params);



    //POST /index.php?control=delivery&action=bornOrder


    @POST("index.php?control=delivery&action=bornOrder")
    Call<BaseObjectType<PayInfoVo>> dybornOrder(@Body RequestBody params);

    //POST /index.php?control=delivery&action=upOrder

    @POST("index.php?control=delivery&action=upOrder")
    Call<BaseHeader> dyupOrder(@Body RequestBody params);

//        POST /index.php?control=delivery&action=getOrder

    @POST("index.php?control=delivery&action=getOrder")
    Call<BaseObjectType<AliAuthInfoVo>> getDouYinOrder(@Body RequestBody params);






    //VIP下单
    //POST /index.php?control=order&action=createVipOrder
    @POST("index.php?control=order&action=createVipOrder")
    Call<BaseObjectType<PayInfoVo>> createVipOrder(@Body RequestBody params);



    //VIP列表
//POST /index.php?control=order&action=getVipList
    @POST("index.php?control=order&action=getVipList")
    Call<BaseSequenceType<VipConfig>> getVipList(@Body RequestBody params);


    //POST /index.php?control=common&action=getUpUrl



    @POST("index.php?control=common&action=getUpUrl")
    Call<BaseObjectType<OssVo>> getUpUrl(@Body RequestBody params);

    //POST /index.php?control=service&action=createServiceOrder




    @POST("index.php?control=service&action=createServiceOrder")
    Call<BaseObjectType<PayInfoVo>> createServiceOrder(@Body RequestBody params);
    //POST /index.php?control=order&action=createStoreTrafficFeeOrder
    @POST("index.php?control=order&action=createStoreTrafficFeeOrder")
    Call<BaseObjectType<PayInfoVo>> createStoreTrafficFeeOrder(@Body RequestBody params);



//POST /index.php?control=special&action=updateStoreOrderSepcial


    @POST("index.php?control=special&action=updateStoreOrderSepcial")
    Call<BaseHeader> updateStoreOrderSepcial(@Body RequestBody params);

    //POST /index.php?control=special&action=addSepcial

    @POST("index.php?control=special&action=addSepcial")
    Call<BaseHeader> addSepcial(@Body RequestBody params);

    //POST /index.php?control=comment&action=addComment
    @POST("index.php?control=comment&action=addComment")
    Call<BaseHeader> addComment(@Body RequestBody params);



    //POST /index.php?control=special&action=getGoodsSepcialList
    @POST("index.php?control=special&action=getGoodsSepcialList")
    Call<BaseSequenceType<MyGoodsVo>> getGoodsSepcialList(@Body RequestBody params);

    //POST /index.php?control=special&action=getMyGoodsSepcialList

    @POST("index.php?control=special&action=getMyGoodsSepcialList")
    Call<BaseSequenceType<MyGoodsVo>> getMyGoodsSepcialList(@Body RequestBody params);

//POST /index.php?control=special&action=getGoodsOrderSepcialList
    @POST("index.php?control=special&action=getGoodsOrderSepcialList")
    Call<BaseSequenceType<MyOrderGoodsVo>> getGoodsOrderSepcialList(@Body RequestBody params);



    //卖家订单
//POST /index.php?control=special&action=getStoreOrderSepcialList
    @POST("index.php?control=special&action=getStoreOrderSepcialList")
    Call<BaseSequenceType<MyOrderGoodsVo>> getStoreOrderSepcialList(@Body RequestBody params);


    //POST /index.php?control=special&action=getStoreOrderSepcialDetail
    @POST("index.php?control=special&action=getStoreOrderSepcialDetail")
    Call<BaseObjectType<MyOrderGoodsVo>> getStoreOrderSepcialDetail(@Body RequestBody params);







    //POST /index.php?control=special&action=getMyGoodsSepcialData
    @POST("index.php?control=special&action=getMyGoodsSepcialData")
    Call<BaseObjectType<MyGoodsVo>> getMyGoodsSepcialData(@Body RequestBody params);


//POST /index.php?control=service&action=examine


    @POST("index.php?control=service&action=examine")
    Call<BaseHeader> examine(@Body RequestBody params);



    //POST /index.php?control=service&action=getMsgList
    @POST("index.php?control=service&action=getMsgList")
    Call<BaseSequenceType<MyAuditMsgVo>> getMsgList(@Body RequestBody params);




    //POST /index.php?control=service&action=getConf


    @POST("index.php?control=service&action=getConf")
    Call<BaseObjectType<ServiceProviderVo>> getConf(@Body RequestBody params);

    //POST /index.php?control=service&action=getMyStoreGoodsList
    @POST("index.php?control=service&action=getMyStoreGoodsList")
    Call<BaseSequenceType<MyGoodsVo>> getMyStoreGoodsList(@Body RequestBody params);




    //POST /index.php?control=service&action=getMyStoreGoodsFreeList
    @POST("index.php?control=service&action=getMyStoreGoodsFreeList")
    Call<BaseSequenceType<MyGoodsVo>> getMyStoreGoodsFreeList(@Body RequestBody params);



    /**
     * Service-controller list decoded with MyStoreVo as the element type. getSearchStoreList and
     * getNearbyStoreList use the same element type, and getApplyData, getMyStoreData and
     * getStoreInfo return a single MyStoreVo. The class therefore has to fit both list and
     * single-object replies, and a change to its fields affects all of them.
     */
    @POST("index.php?control=service&action=getMyStoreList")
    Call<BaseSequenceType<MyStoreVo>> getMyStoreList(@Body RequestBody params);



    //POST /index.php?control=service&action=getMsgDetail
    @POST("index.php?control=service&action=getMsgDetail")
    Call<BaseObjectType<MyAuditMsgVo>> getMsgDetail(@Body RequestBody params);


    //POST /index.php?control=member&action=getBalanceLog


    @POST("index.php?control=member&action=getBalanceLog")
    Call<BaseSequenceType<BalanceLogVo>> getBalanceLog(@Body RequestBody params);



    //POST /index.php?control=comment&action=getStoreCommentList
    @POST("index.php?control=comment&action=getStoreCommentList")
    Call<BaseSequenceType<CommentVo>> getStoreCommentList(@Body RequestBody params);



    //POST /index.php?control=comment&action=getUserCommentList
    @POST("index.php?control=comment&action=getUserCommentList")
    Call<BaseSequenceType<CommentVo>> getUserCommentList(@Body RequestBody params);


    //POST /index.php?control=member&action=getCertId
    @POST("index.php?control=member&action=getCertId")
    Call<BaseObjectType<AliAuthVo>> userAuth(@Body RequestBody params);


    //POST /index.php?control=member&action=verifyCertId

    @POST("index.php?control=member&action=verifyCertId")
    Call<BaseHeader> verifyCertId(@Body RequestBody params);

}

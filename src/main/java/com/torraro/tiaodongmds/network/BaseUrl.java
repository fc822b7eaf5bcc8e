/*
 * Holds the relative endpoint paths as string constants. Every entry before GETPAYPARAM is a plain
 * path. Every entry from GETPAYPARAM on is the same script path with a query whose control and
 * action values select the call. Only two entries start with a slash. The rest carry none, so
 * resolving them against a base ending in a slash appends them to the base path instead of
 * replacing it.
 */
package com.torraro.tiaodongmds.network;

public class BaseUrl {
    /**
     * Under standard URL resolution a leading slash discards the base's path. Against a base whose
     * path is /p/, this gives /chat/send, whereas the next entry gives /p/chat/list.
     */
    public static final String CHATSEND_发送信息 = "/chat/send";
    public static final String CHATLIST_信息列表 = "chat/list";

    public static final String USERINFO_设置所在空间昵称 = "space/userInfo";

    public static final String SPACEUSER_空间成员 = "space/userlist";
    public static final String SPACEUSER_收藏空间列表 = "space/userCollectList";

    public static final String CREATE_创建空间 = "space/create";
    public static final String SPACE_DEL_删除空间 = "space/del";
    /**
     * The other leading-slash entry resolves from the host root, while its sibling space/white on
     * the next line resolves under the base path.
     */
    public static final String SPACE_WHITEDEL_删除白名单 = "/space/white/del";
    public static final String SPACE_WHITE_添加白名单 = "space/white";
    public static final String UPDATE_更新空间 = "space/update";
    public static final String SPACE_WHITELIST_白名单列表 = "space/whitelist";
    public static final String ENTER_入口 = "space/enter";
    /**
     * space/enter/pay is one segment deeper than space/enter, so the two name distinct paths even
     * though one string starts with the other.
     */
    public static final String ENTERPAY_付费进入空间 = "space/enter/pay";

    //印记
    public static final String MARK_LIST_发布印记 = "mark/list";
    /**
     * The mark/ block has nine entries. COMMENT_LIST below drops the MARK_ name prefix, but its
     * path is mark/comment/list. reward/list and comment/del each nest one segment under their
     * parents.
     */
    public static final String MARK_ADD_发布印记 = "mark/add";
    public static final String MARK_DEL_删除印记 = "mark/del";
    public static final String MARK_REWARD_打赏 = "mark/reward";
    public static final String MARK_REWARDLIST_打赏列表 = "mark/reward/list";
    public static final String MARK_COMMENT_发布评论 = "mark/comment";
    public static final String MARK_COMMENT_DEL_删除评论 = "mark/comment/del";
    public static final String MARK_DETAILS_印记详情 = "mark/details";
    public static final String COMMENT_LIST_评论列表 = "mark/comment/list";

    /**
     * The user/ block runs through user/secret, with emails interleaved and uploadImg after it.
     * Those two have no group prefix and resolve straight under the base path.
     */
    public static final String LOGIN_账号密码登录 = "user/login";
    public static final String REGISTER_注册账号 = "user/register";
    public static final String EMAILS_发送邮箱验证码 = "emails";
    public static final String FORGETPWD_修改密码 = "user/forgetPwd";
    public static final String INFOS_用户基本信息 = "user/infos";
    /**
     * Shares the INFOS_ name prefix with the line above, yet its path uses info, not infos, so the
     * two paths share no segment after user/.
     */
    public static final String INFOS_修改基本信息 = "user/info/update";
    public static final String TRANSFER_转账 = "user/transfer";
    public static final String BUYVIP_购买会员 = "user/buyvip";
    public static final String VIPCONFIG_会员配置 = "user/vipconfig";
    public static final String SECRET_安全密钥 = "user/secret";
    public static final String UPLOADIMG_上传图片 = "uploadImg";

    /**
     * A two-segment path with no leading slash; against a base ending in a slash it becomes that
     * base followed by api/chat.
     */
    public static final String DEEPSEEK_CHAT = "api/chat";

    public static final String TRANSLATE_翻译 = "translate";

    /**
     * Each entry from here is a path plus a query. Against a base ending in a slash, this one
     * resolves to the base followed by index.php?control=order&action=getPayParam. Resolution
     * takes the reference's query, so any query on the base is dropped. Because ? is already
     * present, extra parameters must be appended with &.
     */
    public static final String GETPAYPARAM = "index.php?control=order&action=getPayParam";//获取支付参数
    /**
     * The control=login entries are these four and CHECKVERSION near the end; they differ only in
     * action.
     */
    public static final String SENDSMSMESSAGE = "index.php?control=login&action=sendSmsMessage";//发送手机验证码
    public static final String LOGINSMS = "index.php?control=login&action=loginSms";//验证码登录
    public static final String LOGINMOBILEAUTH = "index.php?control=login&action=loginMobileAuth";//一键登录
    public static final String CHECKWXINFO = "index.php?control=login&action=checkWxInfo";//用户绑定微信检测
    /**
     * control=task is split between these four lines and the block from GETTASKLIST to
     * CANCELPUBTASK further down.
     */
    public static final String BORNTASK = "index.php?control=task&action=bornTask";//生成加油任务
    public static final String GETCATS = "index.php?control=task&action=getCats";//获取个人任务分类
    public static final String MYPUBTASK = "index.php?control=task&action=myPubTask";//获取我的发布任务
    public static final String GETTASKUSERLIST = "index.php?control=task&action=getTaskUserList";//获取任务用户列表
    /**
     * control=member entries are scattered across several blocks, from withdrawal and bank lists
     * to CHECKAUTH, so search by the control value to find them all.
     */
    public static final String GETUSERINFO = "index.php?control=member&action=getUserInfo";//获取用户信息
    /**
     * One of four control=redbag entries, along with RECEIVEREDBAG, OPENREDBAG and
     * GETNEARBYREDBAGLIST.
     */
    public static final String GETMYREDBAGLIST = "index.php?control=redbag&action=getMyRedbagList";//获取我的红包
    public static final String GETNEARBYGOODSLIST = "index.php?control=goods&action=getNearbyGoodsList";//获取附近作品
    public static final String GETNEARBYSTORELIST = "index.php?control=store&action=getNearbyStoreList";//获取附近商户


    /**
     * Sent under control=goods, like the goods block further down, though it stands alone here.
     */
    public static final String EDITFREENUM = "index.php?control=goods&action=editFreeNum";//修改首免次数


    ////////////////////////////////加油奖励////////////////////////////////////////
    public static final String GETTASKLIST = "index.php?control=task&action=getTaskList";//获取加油列表
    public static final String GETTASKDETAIL = "index.php?control=task&action=getTaskDetail";//获取加油详情
    public static final String JOINTASK = "index.php?control=task&action=joinTask";//报名任务
    public static final String CANCELJOINTASK = "index.php?control=task&action=cancelJoinTask";//取消报名
    public static final String MYJOINTASK = "index.php?control=task&action=myJoinTask";//已报名
    public static final String CANCELPUBTASK = "index.php?control=task&action=cancelPubTask";//取消任务


    ////////////////////////////////抖音平台////////////////////////////////////////
    public static final String EXAMINE = "index.php?control=service&action=examine";//审核(入驻 提现)
    /**
     * From EXAMINE to GETMYSTOREDATA the entries use control=service, except GETDOUYINORDER, which
     * uses control=delivery.
     */
    public static final String GETCONF = "index.php?control=service&action=getConf";//获取平台配置
    public static final String GETMYSTORELIST = "index.php?control=service&action=getMyStoreList";//获取我的推荐店铺
    public static final String GETMYSTOREGOODSLIST = "index.php?control=service&action=getMyStoreGoodsList";//获取店铺作品
    /**
     * Differs from the line above only by Free in the action. The same pairing recurs for store
     * order lists, store order details and my goods lists.
     */
    public static final String GETMYSTOREGOODSFREELIST = "index.php?control=service&action=getMyStoreGoodsFreeList";//获取店铺作品
    public static final String GETMSGLIST = "index.php?control=service&action=getMsgList";//获取接单信息
    public static final String GETMSGDETAIL = "index.php?control=service&action=getMsgDetail";//获取接单信息
    public static final String CREATESERVICEORDER = "index.php?control=service&action=createServiceOrder";//代理商结算
    /**
     * The constant name does not spell the action here: it sends action=getOrder. Likewise
     * DYBORNORDER and DYUPORDER send bornOrder and upOrder under the same control.
     */
    public static final String GETDOUYINORDER = "index.php?control=delivery&action=getOrder";//获取抖音订单
    public static final String GETMYSTOREDATA = "index.php?control=service&action=getMyStoreData";//获取我的总信息


    public static final String DYBORNORDER = "index.php?control=delivery&action=bornOrder";//生成抖音订单
    public static final String DYUPORDER = "index.php?control=delivery&action=upOrder";//修改抖音订单


    ////////////////////////////////es////////////////////////////////////////
    public static final String GETSEARCHGOODSLIST = "index.php?control=search&action=getSearchGoodsList";//获取搜索作品
    /**
     * The three search entries share control=search and differ in the Goods, Store or GoodsFree
     * part of the action.
     */
    public static final String GETSEARCHSTORELIST = "index.php?control=search&action=getSearchStoreList";//获取搜索商户
    public static final String GETSEARCHGOODSFREELIST = "index.php?control=search&action=getSearchGoodsFreeList";//获取搜索赠品


    ////////////////////////////////好评返现////////////////////////////////////////
    public static final String GETCOMMENTLISTBYUSER = "index.php?control=comment&action=getCommentListByUser";//获取评论列表
    /**
     * control=comment is split: these two here, plus ADDCOMMENT, GETSTORECOMMENTLIST and
     * GETUSERCOMMENTLIST further down.
     */
    public static final String GETCOMMENTLISTBYSERVICE = "index.php?control=comment&action=getCommentListByService";//获取返现列表
    /**
     * Sits in this block but is sent under control=order, not control=comment.
     */
    public static final String EXCHANGEVIPCODE = "index.php?control=order&action=exchangeVipCode";//兑换赠品


    /**
     * Uses control=store, while the three entries after it use control=member.
     */
    public static final String GETSTORECATS = "index.php?control=store&action=getStoreCats";
    public static final String WITHDRAW = "index.php?control=member&action=withdraw";//提现
    public static final String GETBALANCELOG = "index.php?control=member&action=getBalanceLog";//获取资金记录
    public static final String GETTEAMLOG = "index.php?control=member&action=getTeamLog";//获取团队记录


    ////////////////////////////////个人历史////////////////////////////////////////
    public static final String GETMYGOODSLIST = "index.php?control=store&action=getMyGoodsList";//获取我的作品
    public static final String GETMYGOODSFREELIST = "index.php?control=store&action=getMyGoodsFreeList";//获取我的作品
    public static final String GETMYTRAFFICFEELIST = "index.php?control=store&action=getMyTrafficFeeList";//获取我的进场记录
    public static final String GETMYFANSLIST = "index.php?control=store&action=getMyFansList";//获取我的粉丝
    public static final String CANCELFEE = "index.php?control=store&action=cancelFee";//取消服务费
    public static final String GETSTOREORDERLIST = "index.php?control=store&action=getStoreOrderList";//获取服务费订单
    public static final String GETSTOREORDERFREELIST = "index.php?control=store&action=getStoreOrderFreeList";//获取服务费订单


    ////////////////////////////////商户////////////////////////////////////////
    public static final String GETSTOREORDERDETAIL = "index.php?control=store&action=getStoreOrderDetail";//获取服务费订单详情
    /**
     * Free variant of the detail above. Every entry from CANCELFEE through GETSTOREGOODSFREELIST
     * is sent under control=store.
     */
    public static final String GETSTOREORDERFREEDETAIL = "index.php?control=store&action=getStoreOrderFreeDetail";//获取服务费订单详情
    public static final String APPLYFEE = "index.php?control=store&action=applyFee";//申请保证金
    public static final String GETSTOREGOODSFREELIST = "index.php?control=store&action=getStoreGoodsFreeList";//获取赠品订单

    /**
     * Stands alone between blocks and is sent under control=member.
     */
    public static final String BINDINVITECODE = "index.php?control=member&action=bindInviteCode";//绑定邀请码

    ////////////////////////////////红包接口////////////////////////////////////////
    public static final String RECEIVEREDBAG = "index.php?control=redbag&action=receiveRedbag";//领取红包
    public static final String OPENREDBAG = "index.php?control=redbag&action=openRedbag";//开启红包


    ////////////////////////////////用户信息相关////////////////////////////////////////
    public static final String DELBANKLIST = "index.php?control=member&action=delBankList";//用户绑定银行卡解除绑定
    public static final String ADDBANKLIST = "index.php?control=member&action=addBankList";//用户绑定银行卡
    public static final String GETBANKLIST = "index.php?control=member&action=getBankList";//用户绑定银行卡
    public static final String GETVIPCODELIST = "index.php?control=member&action=getVipCodeList";//用户赠品列表
    public static final String DELUSER = "index.php?control=member&action=delUser";//用户注销
    public static final String DELUSERAUTH = "index.php?control=member&action=delUserAuth";//用户注销认证解除
    /**
     * The constant name differs from the action it sends, getCertId. The next entry's name and
     * action, verifyCertId, do match.
     */
    public static final String USERAUTH = "index.php?control=member&action=getCertId";//认证得到certifyid
    public static final String VERIFYCERTID = "index.php?control=member&action=verifyCertId";//验证认证状态
    public static final String UPDATEUSERINFO = "index.php?control=member&action=updateUserInfo";//更新用户信息
    public static final String UPDATEUSERLOCATION = "index.php?control=member&action=updateUserLocation";//更新用户位置

    ////////////////////////////////联盟区域代理////////////////////////////////////////
    public static final String GETUNIONINFO = "index.php?control=order&action=getUnionInfo";//联盟信息
    public static final String VERIFYORDER = "index.php?control=order&action=verifyOrder";//验证是否存在数据
    public static final String CREATEUNIONORDER = "index.php?control=order&action=createUnionOrder";//创建联盟支付订单
    public static final String GETUNIONAREALIST = "index.php?control=order&action=getUnionAreaList";//获取联盟地址列表
    /**
     * Unlike the four entries above, which use control=order, this one is sent under
     * control=member.
     */
    public static final String GETUNIONLOG = "index.php?control=member&action=getUnionLog";//联盟交易记录


    ////////////////////////////////赠品店////////////////////////////////////////

    public static final String CREATESTORETRAFFICFEEORDER = "index.php?control=order&action=createStoreTrafficFeeOrder";//创建进场服务费订单
    /**
     * The three employee entries use control=store, while the two after them use control=goods.
     */
    public static final String ADDEMPLOYEE = "index.php?control=store&action=addEmployee";//添加员工
    public static final String DELETEEMPLOYEE = "index.php?control=store&action=deleteEmployee";//删除员工
    public static final String GETEMPLOYEELIST = "index.php?control=store&action=getEmployeeList";//获取员工
    public static final String GETMYGOODSFREEDATA = "index.php?control=goods&action=getMyGoodsFreeData";//赠品我的作品
    /**
     * BUSINESSADDFREE sends action=addFree, and BUSINESSADD and BUSINESSAPPLY below send add and
     * apply, so their names are not the action strings.
     */
    public static final String BUSINESSADDFREE = "index.php?control=goods&action=addFree";//赠品添加

    public static final String GETNEARBYGOODSFREELIST = "index.php?control=goods&action=getNearbyGoodsFreeList";//获取附近赠品

    /**
     * From here to the end, entries are grouped by control value and sorted by constant name
     * within each group. The last group mixes member, login, redbag and common.
     */
    public static final String ADDCOMMENT = "index.php?control=comment&action=addComment";
    public static final String GETSTORECOMMENTLIST = "index.php?control=comment&action=getStoreCommentList";
    public static final String GETUSERCOMMENTLIST = "index.php?control=comment&action=getUserCommentList";

    /**
     * Action values in these eight entries are spelled Sepcial while the control value is special,
     * so a search on either spelling finds only part of each string.
     */
    public static final String ADDSEPCIAL = "index.php?control=special&action=addSepcial";
    public static final String GETGOODSORDERSEPCIALLIST = "index.php?control=special&action=getGoodsOrderSepcialList";
    public static final String GETGOODSSEPCIALLIST = "index.php?control=special&action=getGoodsSepcialList";
    public static final String GETMYGOODSSEPCIALDATA = "index.php?control=special&action=getMyGoodsSepcialData";
    public static final String GETMYGOODSSEPCIALLIST = "index.php?control=special&action=getMyGoodsSepcialList";
    public static final String GETSTOREORDERSEPCIALDETAIL = "index.php?control=special&action=getStoreOrderSepcialDetail";
    public static final String GETSTOREORDERSEPCIALLIST = "index.php?control=special&action=getStoreOrderSepcialList";
    public static final String UPDATESTOREORDERSEPCIAL = "index.php?control=special&action=updateStoreOrderSepcial";

    /**
     * All ten entries in this group use control=store.
     */
    public static final String ADDTOSHELF = "index.php?control=store&action=addToShelf";
    public static final String APPLYUPDATE = "index.php?control=store&action=applyUpdate";
    public static final String BUSINESSAPPLY = "index.php?control=store&action=apply";
    public static final String DELETEGOODS = "index.php?control=store&action=deleteGoods";
    public static final String GETAPPLYDATA = "index.php?control=store&action=getApplyData";
    public static final String GETSTOREGOODSLIST = "index.php?control=store&action=getStoreGoodsList";
    public static final String GETSTOREINFO = "index.php?control=store&action=getStoreInfo";
    public static final String GETSTORESTATISTICSDATA = "index.php?control=store&action=getStoreStatisticsData";
    public static final String OCRCOMPANY = "index.php?control=store&action=ocrCompany";
    public static final String REMOVEGOODS = "index.php?control=store&action=removeGoods";

    /**
     * All seven entries in this group use control=goods.
     */
    public static final String BUSINESSADD = "index.php?control=goods&action=add";
    public static final String GETGOODSCATS = "index.php?control=goods&action=getGoodsCats";
    public static final String GETGOODSFREEINFO = "index.php?control=goods&action=getGoodsFreeInfo";
    public static final String GETGOODSFREEORDERLIST = "index.php?control=goods&action=getGoodsFreeOrderList";
    public static final String GETGOODSINFO = "index.php?control=goods&action=getGoodsInfo";
    public static final String GETGOODSORDERLIST = "index.php?control=goods&action=getGoodsOrderList";
    public static final String GETMYGOODSDATA = "index.php?control=goods&action=getMyGoodsData";

    /**
     * All seven use control=order. GETAREALIST differs from GETUNIONAREALIST above only by the
     * Union part of the action.
     */
    public static final String CREATEAGENTORDER = "index.php?control=order&action=createAgentOrder";
    public static final String CREATEGOODSFREEORDER = "index.php?control=order&action=createGoodsFreeOrder";
    public static final String CREATEGOODSORDER = "index.php?control=order&action=createGoodsOrder";
    public static final String CREATEVIPORDER = "index.php?control=order&action=createVipOrder";
    public static final String GETAREALIST = "index.php?control=order&action=getAreaList";
    public static final String GETUSERUNIONDATA = "index.php?control=order&action=getUserUnionData";
    public static final String GETVIPLIST = "index.php?control=order&action=getVipList";

    public static final String CHECKAUTH = "index.php?control=member&action=checkAuth";
    public static final String CHECKVERSION = "index.php?control=login&action=checkVersion";
    public static final String GETNEARBYREDBAGLIST = "index.php?control=redbag&action=getNearbyRedbagList";
    /**
     * The only entry sent under control=common.
     */
    public static final String GETUPURL = "index.php?control=common&action=getUpUrl";

}

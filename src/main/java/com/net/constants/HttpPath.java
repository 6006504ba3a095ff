/*
 * Holds the app's network endpoint strings as String constants: five base server addresses, a long
 * run of relative request paths, and grouped paths inside the nested types PINGAN, WULIU, ONEKEY
 * and FIND. There are no methods and no mutable state, so every use is a plain field read. The
 * relative paths carry no host, so a request needs one of the base addresses in front of them.
 * Most relative paths sit under "mObdator/" and end in ".mpi", but several use other prefixes or
 * suffixes, and some begin with '/' while others do not. FIND instead holds complete absolute
 * addresses, and six of its seven end with an empty "token=" parameter inside the '#' fragment,
 * ready for a value to be appended.
 */
package com.net.constants;

/**
 * Every field here is public static final String set from a literal, so each is a compile-time
 * constant that javac inlines into the classes that read it. Changing a value therefore means
 * recompiling those readers as well, not just this class.
 */
public class HttpPath {

    /**
     * All five base addresses end with '/'. Whether a relative path carries a leading '/'
     * therefore decides the exact text produced where the two are joined, so a new path should
     * keep the form its group already uses.
     */
    public static final String SERVER_JYJ = "http://gateway.shop.example/";
    /**
     * SERVER and FX_SERVER use https, while SERVER_JYJ and the two test hosts use plain http.
     */
    public static final String SERVER = "https://api.shop.example/";//正式
    public static final String FX_SERVER = "https://fxapi.shop.example/";//正式 分销

    /**
     * The test pair has the same shape as the SERVER and FX_SERVER pair: one general host and one
     * FX host, each with a trailing '/'.
     */
    public static final String SERVER_TEST = "http://mobile.test.example/";
    public static final String FX_SERVER_TEST = "http://fxmobile.test.example/";
    /**
     * apiUrl and mobileCheckupdateUrl hold identical text, so both names reach the same "api.php"
     * script, which has no ".mpi" suffix.
     */
    public static final String apiUrl = "api.php";
    public static final String mobileCheckupdateUrl = "api.php";
    /**
     * getHost sits under "openapi/sso/" rather than "mObdator/", and has no leading '/'.
     */
    public static final String getHost = "openapi/sso/getHost.action";

    /**
     * The two upload paths differ only in their last segment. Like "api.php", they have neither a
     * leading '/' nor an ".mpi" suffix.
     */
    public static final String plateImgUrl = "photo/upload/2";//车牌图片上传
    public static final String vinImgUrl = "photo/upload/1";//vin码图片上传

    //回收功能点
    public static final String b2rLogin = "mObdator/login/phoneCodeLogin.mpi";//回收登录
    /**
     * loginUrl and b2rLogin are separate endpoints in the same "mObdator/login/" folder, and none
     * of the login-group paths starts with '/'.
     */
    public static final String loginUrl = "mObdator/login/login.mpi";//登录
    public static final String b2rLoginCheckPhone = "mObdator/login/loginCheckPhone.mpi";//回收登录验证手机号
    public static final String registerUrl = "mObdator/login/register.mpi";//注册账号
    public static final String phoneGetCodeUrl = "mObdator/login/phoneGetCode.mpi";//获取验证码
    public static final String phoneFindPwdUrl = "mObdator/login/phoneFindpassword.mpi";//忘记密码获取验证码
    public static final String setNewPasswordByPhoneUrl = "mObdator/login/setNewPasswordByPhone.mpi";  //根据手机号码设置密码
    public static final String checkPhoneUrl = "mObdator/login/checkPhone.mpi";//查询手机号是否已注册

    /**
     * homeIndex points one folder deeper, into "index/newIndex/", while unLoginIndex sits directly
     * in "index/".
     */
    public static final String homeIndex = "mObdator/index/newIndex/index.mpi";
    public static final String unLoginIndex = "mObdator/index/unLoginIndex.mpi";

    public static final String logisticsTracks = "mObdator/order/logisticsTracks.mpi";


    /**
     * Starts with '/', unlike the index paths around it. It is also a different path from both
     * getShoppingCartNumUrl and shoppingCartGoodsNum.
     */
    public static final String queryItemCount = "/mObdator/index/queryItemCount.mpi";//首页购物车数量

    // 首页
    public static final String indexPageUrl = "mObdator/index/indexPage.mpi";//首页获取资源
    public static final String listCarLogoUrl = "mObdator/index/listCarLogo.mpi";//根据首字母大写获取车辆品牌
    public static final String listCarModelUrl = "mObdator/index/listCarModel.mpi";//根据汽车品牌Id获取车系
    public static final String getCarModelListByVinUrl = "mObdator/index/getCarModelListByVin.mpi";//根据汽车vin码获取车系
    public static final String listHotCarModelUrl = "mObdator/index/listHotCarModel.mpi";//获取热门车辆型号
    public static final String listHistoryCarModelUrl = "mObdator/index/listHistoryCarModel.mpi";//根据用户Id获取最近选择型号
    public static final String delHistoryCarModelUrl = "mObdator/index/delHistoryCarModel.mpi";//根据用户Id删除最近选择车系
    public static final String clearHistoryCarModelUrl = "mObdator/index/clearHistoryCarModel.mpi";//根据用户Id清空最近选边车系
    public static final String saveCarModelId = "mObdator/index/saveCarModelId.mpi";//根据用户Id保存车系id
    public static final String listCategoryUrl = "mObdator/index/listCategory.mpi";//常用品牌获取所有品牌
    public static final String listBrandUrl = "mObdator/index/listBrand.mpi";//首页搜索根据品牌
    /**
     * listWearingCategoryUrl and listSecondWearingCategoryUrl carry the same trailing comment but
     * call different endpoints.
     */
    public static final String listWearingCategoryUrl = "mObdator/index/listWearingCategory.mpi";//首页搜索获取易损案件
    public static final String listSecondWearingCategoryUrl = "mObdator/index/listSecondWearingCategory.mpi";//首页搜索获取易损案件
    public static final String listSecondCategoryUrl = "mObdator/index/listSecondCategory.mpi";//首页搜索常用配件
    public static final String listHotSearchUrl = "mObdator/index/listHotSearch.mpi";//首页搜索热门搜索
    /**
     * The field name and the path disagree here ("listArticle"), as they do for
     * findInformationListUrl ("listAutoInfo"). When tracing a request, search by the path text
     * rather than the field name.
     */
    public static final String findNoticeListUrl = "mObdator/index/listArticle.mpi";//发现公告
    public static final String seekPageUrl = "mObdator/index/seekPage.mpi";//获取找车页面资源
    public static final String listAdvertBannerUrl = "mObdator/index/listAdvertBanner.mpi";//获取广告标签
    public static final String findInformationListUrl = "mObdator/index/listAutoInfo.mpi";//发现页面资讯列表
    /**
     * findPromotionListUrl lives under "promotion/" although it is listed with the index paths.
     */
    public static final String findPromotionListUrl = "mObdator/promotion/listActivity.mpi";//查看当前所有活动
    /**
     * getPointShopUrl and giftTracksUrl sit under "redirect/" rather than "mObdator/".
     */
    public static final String getPointShopUrl = "redirect/jumpMsite.mpi";//跳转积分商城
    /**
     * getQRCodePageUrl lives under "order/", while its neighbours are under "index/".
     */
    public static final String getQRCodePageUrl = "mObdator/order/getQRCodePage.mpi";
    public static final String getUserPhone = "mObdator/index/getUserPhone.mpi";
    /**
     * All four flagShipStore paths begin with '/', and the folder is written "flagShipStore" with
     * an inner capital S, which must be matched exactly.
     */
    public static final String listBusinessFlagshipStoreForIndex = "/mObdator/flagShipStore/listBusinessFlagshipStoreForIndex.mpi";
    public static final String storeListBrandForApp = "/mObdator/flagShipStore/storeListBrandForApp.mpi";//查看品牌列表
    public static final String storeBaseInfo = "/mObdator/flagShipStore/storeBaseInfo.mpi";
    public static final String getStoreListCategoryForApp = "/mObdator/flagShipStore/getStoreListCategoryForApp.mpi";


    //商城商品相关操作
    public static final String getAllWorkbenchNavigation = "mObdator/index/getAllWorkbenchNavigation.mpi";//获取所有功能点
    /**
     * getMyWorkbenchNavigation and saveWorkbenchNavigation sit under "index/", although they are
     * listed with the goods paths.
     */
    public static final String getMyWorkbenchNavigation = "mObdator/index/getMyWorkbenchNavigation.mpi";//获取工作台导航
    public static final String saveWorkbenchNavigation = "mObdator/index/saveWorkbenchNavigation.mpi";//保存工作台导航
    /**
     * getGiftDetailUrl and exchangeUrl share "integral/", while the gift record list getMyGiftUrl
     * is under "member/".
     */
    public static final String getGiftDetailUrl = "mObdator/integral/giftDetail.mpi";//获取根据礼品ID查看积分礼品详情
    public static final String getGoodsListUrl = "mObdator/goods/listGoodsForGoods.mpi";//列出该分类下的所有商品
    public static final String basiInformationForGoodsUrl = "mObdator/goods/basiInformationForGoods.mpi";//获取当前商品的集合
    public static final String loadDeliveryCycleUrl = "mObdator/goods/loadDeliveryCycle.mpi";
    /**
     * The path here reads "getRdcInfo", and getRdcInfos below differs from it only by a trailing
     * 's'. These are two separate endpoints.
     */
    public static final String getStorageInfoUrl = "mObdator/goods/getRdcInfo.mpi";//存货信息
    public static final String getThisGoodsSetUrl = "mObdator/goods/getThisGoodsSet.mpi";
    public static final String shoppingCartGoodsNum = "mObdator/goods/shoppingCartGoodsNum.mpi";
    public static final String getJyjReserveUrl = "mObdator/goods/getJyjReserve.mpi";//全局搜索-------jyj
    public static final String getRdcInfos = "mObdator/goods/getRdcInfos.mpi";//从SP2中获取RDC存货信息-------jyj
    public static final String shoppingcartArrivalCycleUrl = "mObdator/shoppingcart/shoppingcartArrivalCycle.mpi";//获取当前商品到货周期
    public static final String getGoodsControlUid = "mObdator/goods/getGoodsControlUid.mpi";//获取goods控制uuid
    /**
     * There are five getProductBy paths. The keyword and sale-category lookups each have an
     * "AndHasGoods" variant with its own endpoint, while the lookup by code has no such variant.
     */
    public static final String getProductByCode = "mObdator/goods/getProductByCode.mpi";
    public static final String getProductByKeyWords = "mObdator/goods/getProductByKeyWords.mpi";
    public static final String getProductByKeyWordsAndHasGoods = "mObdator/goods/getProductByKeyWordsAndHasGoods.mpi";
    public static final String getProductBySaleCategory = "mObdator/goods/getProductBySaleCategory.mpi";
    public static final String getProductBySaleCategoryAndHasGoods = "mObdator/goods/getProductBySaleCategoryAndHasGoods.mpi";

    /**
     * submitOrderForAskPriceUrl is under "shoppingcart/", while askPriceGGCStepBuyUrl and
     * getUserSupplier use "askorder/".
     */
    public static final String submitOrderForAskPriceUrl = "mObdator/shoppingcart/submitOrderForAskPrice.mpi";

    public static final String listSuitCarType = "mObdator/goods/listSuitCarType.mpi";//车型列表
    /**
     * addFavoriteStore begins with '/', while cancelFavoriteStoreUrl in the member group does not;
     * both sit in "member/".
     */
    public static final String addFavoriteStore = "/mObdator/member/addFavoriteStore.mpi";//收藏/取消收藏店铺

    /**
     * The OneStepBuy paths (this one, changePromotionOneStepBuyUrl, goConfirmOneStepBuyNewUrl and
     * getSelectGiftUrl) form a set apart from the cart paths submitOrderUrl, changePromotionNewUrl
     * and goConfirmSCNewUrl. Each step has one endpoint per set.
     */
    public static final String submitOrderOneStepBuyUrl = "mObdator/shoppingcart/submitOrderOneStepBuy.mpi";//立即购买提交
    public static final String exchangeUrl = "mObdator/integral/exchange.mpi";//根据礼品ID进行兑换
    public static final String getMyGiftUrl = "mObdator/member/myGifts.mpi";//查看我的礼品兑换记录
    public static final String giftTracksUrl = "redirect/queryKD.mpi";

    //购物车相关
    public static final String cartUrl = "mObdator/shoppingcart/shoppingcartBase.mpi";//购物车
    public static final String getShoppingCartNumUrl = "mObdator/shoppingcart/getShoppingCartNum.mpi";//购物车数量
    public static final String addGoodsToSC = "mObdator/shoppingcart/addGoodsToSC.mpi";//添加商品到购物车
    public static final String changePromotionNewUrl = "mObdator/shoppingcart/changePromotionNew.mpi";//更换购物车优惠信息
    public static final String changePromotionOneStepBuyUrl = "mObdator/shoppingcart/changePromotionOneStepBuy.mpi";//更换立即购买优惠信息
    public static final String goConfirmSCNewUrl = "mObdator/shoppingcart/goConfirmSCNew.mpi";//提交商品购物车结算,生成订单
    public static final String goConfirmOneStepBuyNewUrl = "mObdator/shoppingcart/goConfirmOneStepBuyNew.mpi";//进行订单,修改订单,新增
    public static final String submitOrderUrl = "mObdator/shoppingcart/submitOrder.mpi";//商城购物车提交订单
    /**
     * The path is "selectReGoodsOneStepBuy", so this field belongs to the OneStepBuy set rather
     * than to the cart set.
     */
    public static final String getSelectGiftUrl = "mObdator/shoppingcart/selectReGoodsOneStepBuy.mpi";//选择赠品
    public static final String listRecAddressUrl = "mObdator/member/listRecAddress.mpi";//得到收货地址列表
    /**
     * getUserSupplier sits under "askorder/", although it is listed among the cart paths.
     */
    public static final String getUserSupplier = "mObdator/askorder/getUserSupplier.mpi";

    /**
     * The add, delete and edit address paths are under "member/". goAddRecAddressUrl and
     * goEditRecAddressUrl are further "member/" paths that pair with these by name.
     */
    public static final String addRecAddressUrl = "mObdator/member/addRecAddress.mpi";//新增收货地址
    public static final String delRecAddressUrl = "mObdator/member/delRecAddress.mpi";//删除收货地址
    public static final String editRecAddressUrl = "mObdator/member/editRecAddress.mpi";//编辑收货地址

    /**
     * myIntegralsUrl and myV2bIntegralsUrl share a comment but call different endpoints.
     */
    public static final String myIntegralsUrl = "mObdator/member/myIntegrals.mpi";//我的积分
    public static final String myV2bIntegralsUrl = "mObdator/member/myV2bIntegrals.mpi";//我的积分
    public static final String customNavigationListUrl = "mObdator/member/customNavigationList.mpi";//查看自定义导航列表
    public static final String myCustomNavigationUrl = "mObdator/member/myCustomNavigation.mpi";//查看我的自定义导航列表
    public static final String saveCustomNavigationUrl = "mObdator/member/saveCustomNavigation.mpi";//保存自定义导航列表
    public static final String cancelFavoriteStoreUrl = "mObdator/member/cancelFavoriteStore.mpi";//取消收藏店铺
    public static final String favoriteStoresUrl = "mObdator/member/favoriteStores.mpi";//查看收藏
    public static final String clearFavoriteStoreUrl = "mObdator/member/clearFavoriteStore.mpi";//清空收藏
    public static final String favoriteGoodsUrl = "mObdator/member/favoriteGoods.mpi";//查看收藏商品
    public static final String cancelFavoriteGoodsUrl = "mObdator/member/cancelFavoriteGoods.mpi";//取消收藏商品
    public static final String clearFavoriteGoodsUrl = "mObdator/member/clearFavoriteGoods.mpi";//清空收藏

    //编辑个人信息
    public static final String editUserInfoUrl = "mObdator/member/editUserInfo.mpi";//编辑个人信息
    public static final String editUserImgUrl = "mObdator/member/editUserImg.mpi";//编辑个人头像
    public static final String userInfoUrl = "mObdator/member/userInfo.mpi";//获取当前用户个人信息
    public static final String editPasswordUrl = "mObdator/member/editPassword.mpi";//修改登录密码
    /**
     * allAreasUrl and getAllAreasUrl hold identical text, so either name reaches the same
     * endpoint. getAreasUrl is a different path, and all three sit under "login/", not "member/".
     */
    public static final String allAreasUrl = "mObdator/login/getAllAreas.mpi";
    public static final String getAllAreasUrl = "mObdator/login/getAllAreas.mpi";
    public static final String userInformationUrl = "mObdator/member/userInformation.mpi";//获取当前用户企业信息
    public static final String editPhoneUrl = "mObdator/member/editPhone.mpi";//修改手机号
    /**
     * editEnterpriseInfoUrl and enterpriseNewInfoUrl share a comment but call different endpoints.
     */
    public static final String editEnterpriseInfoUrl = "mObdator/member/editEnterpriseInfo.mpi";//完善公司信息
    public static final String enterpriseNewInfoUrl = "mObdator/member/enterpriseNewInfo.mpi";//完善公司信息
    public static final String goEditRecAddressUrl = "mObdator/member/goEditRecAddress.mpi";//获取编辑收货地址信息
    public static final String goAddRecAddressUrl = "mObdator/member/goAddRecAddress.mpi";//获取新增收货地址信息
    /**
     * proShareUrl is under "promotion/" among the member paths, and its path text itself ends in
     * "proShareUrl.mpi".
     */
    public static final String proShareUrl = "mObdator/promotion/proShareUrl.mpi";//分享页面
    public static final String goCertificationUrl = "mObdator/member/goCertification.mpi";//去认证
    /**
     * addAuditPhotoUrl, addTempPhotoUrl and deleteAuditPhotoUrl all sit in "member/".
     */
    public static final String addAuditPhotoUrl = "mObdator/member/addAuditPhoto.mpi";
    public static final String addTempPhotoUrl = "mObdator/member/addTempPhoto.mpi";
    public static final String deleteAuditPhotoUrl = "mObdator/member/deleteAuditPhoto.mpi";
    public static final String goCompleteUserInfoUrl = "mObdator/member/goCompleteUserInfo.mpi";//去完善个人信息
    public static final String tradeRelatedUrl = "mObdator/member/tradeRelated.mpi";//个人所有订单
    public static final String shoppingRelatedUrl = "mObdator/member/shoppingRelated.mpi";//个人我的收藏，我的积分，我的礼品，
    public static final String myCouponsUrl = "mObdator/member/myCoupons.mpi";//我的优惠券
    public static final String myDrawRecordsUrl = "mObdator/member/myDrawRecords.mpi";
    /**
     * getCouponUrl is under "promotion/", while exchangeCouponPopUrl and exchangeCouponUrl are
     * under "member/".
     */
    public static final String getCouponUrl = "mObdator/promotion/getCoupon.mpi";//领券
    public static final String getAreasUrl = "mObdator/login/getAreas.mpi";
    /**
     * completeUserInfoUrl is under "login/", while goCompleteUserInfoUrl is under "member/".
     */
    public static final String completeUserInfoUrl = "mObdator/login/completeUserInfo.mpi";//完善个人用户信息
    /**
     * listFudouRecords and queryTicketStatus begin with '/', unlike their neighbours, and
     * queryTicketStatus sits under "index/" rather than "member/".
     */
    public static final String listFudouRecords = "/mObdator/member/listFudouRecords.mpi";//积分记录
    public static final String queryTicketStatus = "/mObdator/index/queryTicketStatus.mpi";//查询进店有礼状态
    public static final String exchangeCouponPopUrl = "mObdator/member/exchangeCouponPop.mpi";//兑换优惠券弹窗
    public static final String exchangeCouponUrl = "mObdator/member/exchangeCoupon.mpi";//兑换优惠券
    public static final String giftReceivingUrl = "mObdator/member/giftReceiving.mpi";//领取赠品

    /**
     * These three sit under "/my/" rather than "mObdator", and each starts with '/'.
     */
    public static final String baseInfo = "/my/baseInfo.mpi";
    public static final String contractList = "/my/contractList.mpi";
    public static final String contractDetail = "/my/contractDetail.mpi";
    /**
     * checkCfqb and updateCfqbStatus use a "/mobile/index/cfqb/" prefix, which is neither
     * "mObdator" nor "/my/".
     */
    public static final String checkCfqb = "/mobile/index/cfqb/checkCfqb.mpi";
    public static final String updateCfqbStatus = "/mobile/index/cfqb/updateCfqbStatus.mpi";


    //获取选车功能区域
    public static final String partCategoryList = "mObdator/goods/partCategoryList.mpi";//获取选车配件主分类
    /**
     * These are under "goods/" and are distinct from listCategoryUrl and listWearingCategoryUrl,
     * which are under "index/".
     */
    public static final String wearingCategoryList = "mObdator/goods/wearingCategoryList.mpi";//获取选车易损件主分类

    /**
     * The bdp paths have no ".mpi" suffix, unlike the mObdator paths. They also start with '/'.
     */
    public static final String carDataList = "/bdp/api/goods/newlist";//获取物料数据
    public static final String carDataDetail = "/bdp/api/goods/detail"; //获取物料详情
    public static final String brandList = "/bdp/api/goods/brandList";//服务品牌接口
    public static final String getCategory = "/bdp/api/goods/getCategory";
    public static final String dataReplace = "/bdp/api/goods/dataReplace";

    //平安
    public class PINGAN {

        /**
         * PINGAN is an inner, non-static class, yet it may declare these fields because constant
         * variables are allowed in inner classes. They are read as HttpPath.PINGAN.passwordManage
         * without any instance. Both paths share "/mObdator/lzfinance/" with the loan group.
         */
        public static final String passwordManage = "/mObdator/lzfinance/passwordManage.mpi";//密码重设
        public static final String passwordResultQuery = "/mObdator/lzfinance/passwordResultQuery.mpi";//密码查询
    }

    /**
     * The only path here under "xn/".
     */
    public static final String getXnGroupIdByCarModelIdUrl = "mObdator/xn/getXnGroupIdByCarModelId.mpi";//根据车辆型号查询消耗组id
    public static final String getBoxTypeByDataCode = "mObdator/index/getBoxTypeByDataCode.mpi";
    public static final String cancelOrderHeaderUrl = "mObdator/order/cancelOrderHeader.mpi";//对某一主订单进行作废
    /**
     * getGgcStock uses "/mobile/ggcGoodsStock/", another prefix outside "mObdator".
     */
    public static final String getGgcStock = "/mobile/ggcGoodsStock/getGgcStock.mpi";
    public static final String listReturnOrderUrl = "mObdator/order/listReturnOrder.mpi";//列出当前用户所有退换货订单信息
    public static final String orderHeaderViewUrl = "mObdator/order/orderHeaderView.mpi";//查看订单详细信息
    public static final String orderTracksUrl = "mObdator/order/orderTracks.mpi";//查看物流信息
    /**
     * cancelOrdersUrl, cancelOrderUrl and cancelOrderHeaderUrl are three separate "order/"
     * endpoints that differ only by the plural and by "Header".
     */
    public static final String cancelOrdersUrl = "mObdator/order/cancelOrders.mpi";//取消多个订单
    /**
     * payForOrderHeadersUrl and payForOrderHeaderUrl differ only by a trailing 's'. payOrderUrl's
     * path is "payOrders", with an 's' its field name lacks.
     */
    public static final String payForOrderHeadersUrl = "mObdator/pay/payForOrderHeaders.mpi";//多个支付订单
    public static final String payForOrderHeaderUrl = "mObdator/pay/payForOrderHeader.mpi";
    public static final String payOrderUrl = "mObdator/pay/payOrders.mpi";
    /**
     * getPayTools, getPayResultUrl, getPayUrl and getLzfinancePayToolsUrl all sit under "pay/".
     */
    public static final String getPayTools = "mObdator/pay/getPayTools.mpi";
    public static final String getPayResultUrl = "mObdator/pay/getPayResult.mpi";

    /**
     * The B2R order paths parallel the regular ones: the history list and details here match
     * listOrderUrl and orderDetailsUrl, and the return list and details match listReturnOrderUrl
     * and returnOrderDetailsUrl. Each is a distinct endpoint.
     */
    public static final String listB2RHistoryOrderUrl = "mObdator/order/listB2RHistoryOrder.mpi";//回收获取销售列表  回收获取历史订单
    public static final String listB2RHistoryReturnOrderUrl = "mObdator/order/listB2RHistoryReturnOrder.mpi";//回收获取退换货列表 获取历史退换货
    public static final String B2RorderDetailsUrl = "mObdator/order/B2RorderDetails.mpi";//回收获取订单详情
    public static final String B2RreturnOrderDetailsUrl = "mObdator/order/B2RreturnOrderDetails.mpi";//回收获取退换货单详情
    /**
     * addChangeOrderSelectUrl and listChangeOrderUrl share a comment but call different endpoints.
     */
    public static final String addChangeOrderSelectUrl = "mObdator/order/addChangeOrderSelect.mpi";//修改订单信息
    public static final String listChangeOrderUrl = "mObdator/order/listChangeOrder.mpi";//修改订单信息


    /**
     * listPurchaseGoodsUrl, delPurchaseGoodsUrl and clearPurchaseGoodsUrl follow the list, delete
     * and clear pattern also used by the car-history and favourite paths. All of them are "order/"
     * paths without a leading '/'.
     */
    public static final String regularPurchaseGoods = "mObdator/order/regularPurchaseGoods.mpi";
    public static final String listPurchaseGoodsUrl = "mObdator/order/listPurchaseGoods.mpi";
    public static final String delPurchaseGoodsUrl = "mObdator/order/delPurchaseGoods.mpi";
    public static final String clearPurchaseGoodsUrl = "mObdator/order/clearPurchaseGoods.mpi";

    //签收当前订单的供应商直发订单
    public static final String receivSupplierDirectSendOrderUrl = "mObdator/order/receivSupplierDirectSendOrder.mpi";

    public static final String listOrderUrl = "mObdator/order/listOrder.mpi";//订单列表
    public static final String orderDetailsUrl = "mObdator/order/orderDetails.mpi";//得到当前订单的基本信息

    public static final String addReturnOrderSelectUrl = "mObdator/order/addReturnOrderSelect.mpi";//第一步添加退货订单的信息选择
    public static final String goAddReturnOrderUrl = "mObdator/order/goAddReturnOrder.mpi";  //取得商品的其他基本信息
    public static final String returnOrderDetailsUrl = "mObdator/order/returnOrderDetails.mpi";//查询退货商品订单详情
    public static final String cancelOrderUrl = "mObdator/order/cancelOrder.mpi";
    public static final String askPriceGGCStepBuyUrl = "mObdator/askorder/askPriceGGCStepBuy.mpi";
    public static final String deliveryGoodsUrl = "mObdator/order/deliveryGoods.mpi";
    public static final String getPayUrl = "mObdator/pay/getPayUrl.mpi";
    public static final String appraiseOrderUrl = "mObdator/order/appraiseOrder.mpi";

    //金融贷款
    public static final String applyLoanUrl = "mObdator/lzfinance/applyLoan.mpi";
    /**
     * The loan paths come in three forms (single, batch and mixed batch), each with an apply
     * endpoint and an exe endpoint, six in all.
     */
    public static final String batchApplyLoanUrl = "mObdator/lzfinance/batchApplyLoan.mpi";
    public static final String mixedBatchApplyLoan = "mObdator/lzfinance/mixedBatchApplyLoan.mpi";
    public static final String exeLoanUrl = "mObdator/lzfinance/exeLoan.mpi";
    public static final String exeBatchLoanUrl = "mObdator/lzfinance/exeBatchLoan.mpi";
    public static final String exeMixedBatchLoan = "mObdator/lzfinance/exeMixedBatchLoan.mpi";
    /**
     * getSMScodeUrl and phoneFindSMScode are SMS code endpoints under "lzfinance/", separate from
     * phoneGetCodeUrl in "login/".
     */
    public static final String getSMScodeUrl = "mObdator/lzfinance/getSMScode.mpi";
    public static final String phoneFindSMScode = "mObdator/lzfinance/phoneFindSMScode.mpi";
    public static final String getLzfinancePayToolsUrl = "mObdator/pay/getLzfinancePayTools.mpi";
    /**
     * The three EasyPay paths begin with '/', and getEasyPayBankListUrl keeps "Url" inside its
     * path text as well as its field name.
     */
    public static final String getEasyPayBankListUrl = "/mObdator/lzfinance/getEasyPayBankListUrl.mpi";
    public static final String getEasyPayFlag = "/mObdator/lzfinance/getEasyPayFlag.mpi";
    public static final String setEasyPayFlagOpt = "/mObdator/lzfinance/setEasyPayFlagOpt.mpi";

    //消息
    public static final String getMessageCount = "mObdator/member/getMessageCount.mpi";//消息数量接口 forApp
    /**
     * The message paths all sit in "member/", with getMessageCount above them.
     */
    public static final String myMessagesUrl = "mObdator/member/myMessages.mpi";
    public static final String deleteAllMessagesUrl = "mObdator/member/deleteAllMessages.mpi";//全部删除消息
    public static final String readMessageUrl = "mObdator/member/readMessage.mpi";

    //拍照回款凭证
    public static final String invoiceaddToCartUrl = "mObdator/orderInvoice/invoicing/addToCart.mpi";//添加拍照回款
    /**
     * The invoice cart paths use a two-level "orderInvoice/invoicing/" folder, while
     * enterInvoiceUrl and addOrdinaryInvoiceUrl are under "member/".
     */
    public static final String invoicedelOneCartUrl = "mObdator/orderInvoice/invoicing/delOneCart.mpi";//单个删除拍照回款
    public static final String invoicedelAllCartUrl = "mObdator/orderInvoice/invoicing/delAllCart.mpi";//全部删除拍照回款
    public static final String goInvoiceCartUrl = "mObdator/orderInvoice/invoicing/goInvoiceCart.mpi";   //获取拍照回款购物车信息
    public static final String enterInvoiceUrl = "mObdator/member/enterInvoice.mpi";  //添加发票抬头
    public static final String createInvoicedelUrl = "mObdator/orderInvoice/invoicing/createInvoice.mpi";//生成拍照回款申请
    public static final String listOrderInvoiceUrl = "mObdator/orderInvoice/invoicing/listOrderInvoice.mpi";  //列出拍照回款申请

    public static final String addOrdinaryInvoiceUrl = "mObdator/member/addOrdinaryInvoice.mpi";


    /**
     * removeAlias begins with '/' and sits under "order/".
     */
    public static final String removeAlias = "/mObdator/order/removeAlias.mpi";

    public class NEWS {
    }

    public class FIND {
        //保养技巧
        public static final String BJ = "https://m.tech.shop.example/#/shopWx?wdId=5&token=";
        //刹车系统
        public static final String DLT = "https://m.tech.shop.example/#/shopWx?wdId=4&token=";
        //更换滤芯
        public static final String GZM = "https://m.tech.shop.example/#/shopWx?wdId=2&token=";
        //技师查找
        public static final String JSWZ = "https://m.tech.shop.example/#/technicianCarlogo?token=";
        //微信教育
        public static final String WXCZ = "https://m.tech.shop.example/#/shopWx?wdId=3&token=";
        //汽车知识
        public static final String ZD = "https://m.tech.shop.example/#/shopWx?wdId=1&token=";
        //技师微卡退出登录
        public static final String OUTLOGIN = "http://tech.shop.example/api/user/outlogin";
    }

    //物流接口
    public interface WULIU {
        // 货到付款 物流版查询物流
        String listWaybill = "/moblile/logistics/listWaybill.mpi";
        // 货到付款 物流版计算货款
        String listCollectingMoney = "/moblile/logistics/listCollectingMoney.mpi";
        /**
         * Interface fields are implicitly public static final, so these are constants just like
         * the class members. listWaybill, listCollectingMoney and queryLogistics share the
         * "/moblile/logistics/" prefix as written. The remaining three use "/mObdator/login/".
         * Every path in this group starts with '/'.
         */
        String queryLogistics = "/moblile/logistics/queryLogistics.mpi";//query物流信息
        String applyCompleteInfo = "/mObdator/login/applyCompleteInfo.mpi";//完善物流
        String queryApplyStatus = "/mObdator/login/queryApplyStatus.mpi";//查询申请物流状态
        String applySasS = "/mObdator/login/applySasS.mpi";//完善SaasS


    }


    //一键下单
    public class ONEKEY {
        /**
         * ONEKEY is an inner class like PINGAN, read as HttpPath.ONEKEY.getContainerList. All
         * three of its paths begin with '/' and sit under "/mObdator/goods/".
         */
        public static final String listContainerConditions = "/mObdator/goods/listContainerConditions.mpi";//初始条件获取
        public static final String getContainerList = "/mObdator/goods/getContainerList.mpi";//获取列表数据
        public static final String getContainerGoodsPrice = "/mObdator/goods/getContainerGoodsPrice.mpi";

    }
}

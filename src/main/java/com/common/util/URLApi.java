/*
 * Builds mall request addresses from a host, a path and ordered key/value pairs. mall() yields a
 * YYURL whose values are URL-encoded here and which gets the token if the user is logged in when
 * it is built; mallInfo() yields a RequestInfo that keeps values raw and gets its signature only
 * through addCheckInfo. The host is process-wide static state read on every call, and the paged
 * lists add the page size after the URL is built.
 */
package com.common.util;

import com.net.constants.HttpConsts;
import com.net.http.HttpParams;
import com.yy.common.http.RequestInfo;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Mall addresses for the older YYURL / RequestInfo requests. A YYURL carries the YYURL signature
 * and, for a logged-in user, the token; a RequestInfo gets both from addCheckInfo when it is sent.
 */
public class URLApi {

    /**
     * Null until setFattingTestHost is called; null means HttpConsts.getServer() supplies the
     * host.
     */
    private static String mallHost;

    /**
     * Affects every address built afterwards, for all screens; passing null returns to the server
     * from HttpConsts.
     */
    public static void setFattingTestHost(String host) {
        mallHost = host;
    }

    /**
     * The mall host without the trailing '/', so callers append "/path".
     */
    public static String getMallHost() {
        String host = mallHost != null ? mallHost : HttpConsts.getServer();
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    public static void addCheckInfo(RequestInfo requestInfo) {
        // Copies each key/value pair of HttpParams.signature() into the request; info() adds no
        // signature, so each RequestInfo needs this call before it is sent.
        for (Map.Entry<String, String> e : HttpParams.signature().entrySet()) {
            requestInfo.put(e.getKey(), e.getValue());
        }
    }

    private static String encode(String value) {
        try {
            // A null value becomes empty, so the query gets "key=" rather than "key=null". UTF-8
            // is a charset every Java platform supports, so the catch is not reached in practice.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shared by every YYURL builder: joins host and path with one '/', encodes the values and adds
     * the token by the current login state.
     */
    private static YYURL url(String host, String path, String... keysAndValues) {
        StringBuilder params = new StringBuilder();
        // Walks the array in pairs, key at the even index and value after it. An odd count drops
        // the last key, e.g. ("a","1","b") yields "a=1". Keys are appended unencoded.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (params.length() > 0) params.append('&');
            params.append(keysAndValues[i]).append('=').append(encode(keysAndValues[i + 1]));
        }
        // With no pairs the query argument is null rather than an empty string, as for
        // clearHistoryCarModel.
        YYURL url = new YYURL(host + "/" + path, params.length() == 0 ? null : params.toString());
        // Login is checked when the URL is built, so a URL built before login gets no token from
        // this step.
        if (YYUser.getInstance().isLogined()) {
            url.autoAddToken();
        }
        return url;
    }

    private static YYURL mall(String path, String... keysAndValues) {
        return url(getMallHost(), path, keysAndValues);
    }

    /**
     * RequestInfo counterpart of url(): the same pair walk, so an odd count here also drops the
     * last key.
     */
    private static RequestInfo info(String host, String path, String... keysAndValues) {
        RequestInfo info = new RequestInfo(host + "/" + path);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Values go in raw, not URL-encoded as in url(), with null turned into an empty
            // string; no token is added here.
            info.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return info;
    }

    private static RequestInfo mallInfo(String path, String... keysAndValues) {
        return info(getMallHost(), path, keysAndValues);
    }

    // 商品
    public static RequestInfo getB2cMobileGoodsStore(String goodsId, String isNeedInvoice) {
        return mallInfo("mObdator/goods/getGoodsStore.mpi", "goodsId", goodsId, "isNeedInvoice", isNeedInvoice);
    }

    public static RequestInfo getB2cMobileGoodsPromotion(String goodsId, String isNeedInvoice) {
        return mallInfo("mObdator/goods/getGoodsPromotion.mpi", "goodsId", goodsId, "isNeedInvoice", isNeedInvoice);
    }

    public static RequestInfo urlMObdatorIndexGoods(String version, String goodsId) {
        return mallInfo("mObdator/index/goods.mpi", "version", version, "goodsId", goodsId);
    }

    public static YYURL urlB2cMobileGoodsGetThisGoodsSet(String goodsId) {
        return mall("mObdator/goods/getThisGoodsSet.mpi", "goodsId", goodsId);
    }

    public static YYURL urlB2cMobileGoodsGoodsDescrip(String goodsId) {
        return mall("mObdator/goods/goodsDescrip.mpi", "goodsId", goodsId);
    }

    public static YYURL urlB2cMobileGoodsShopService(String goodsId) {
        return mall("mObdator/goods/goodsShopService.mpi", "goodsId", goodsId);
    }

    public static YYURL urlB2cMobileGoodsGoodsParameter(String goodsId) {
        return mall("mObdator/goods/goodsParameter.mpi", "goodsId", goodsId);
    }

    public static YYURL urlMObdatorGoodsGetRdcInfo(String goodsId, String storeId, String isNeedInvoice) {
        return mall("mObdator/goods/getRdcInfo.mpi", "goodsId", goodsId, "storeId", storeId, "isNeedInvoice", isNeedInvoice);
    }

    public static RequestInfo urlB2cMobileGoodsListPromotions(String goodsIds) {
        return mallInfo("mObdator/goods/listPromotions.mpi", "goodsIds", goodsIds);
    }

    public static RequestInfo urlB2cMobileIndexSearchKeyWord(String keyWord, String queryTyre, String isYyc, String storeId) {
        // The keyword is stored raw in the RequestInfo, so spaces or Chinese text are not
        // percent-encoded at this step.
        return mallInfo("mObdator/index/searchKeyWord.mpi", "keyWord", keyWord, "queryTyre", queryTyre, "isYyc", isYyc,
                "storeId", storeId);
    }

    public static YYURL urlB2cMobileGoodsListConditions(String nominateFlag, String partsForCarModelsCate, String categoryId,
                                                        String categoryLevel, String brandId, String carModelId, String keyWords,
                                                        String vin, String oem, String general, String areaId1, String areaId2,
                                                        String source, String goodsName, String gbc, String gbn, String carLogoId,
                                                        String carBrandId, String carSeriesId, String wearingCategoryId,
                                                        String queryFlag, String isExplosiveStyle, String storeId, String storeType) {
        // The pair order sets the query order; every argument is sent even when null, as an empty
        // value.
        return mall("mObdator/goods/listConditions.mpi", "nominateFlag", nominateFlag,
                "partsForCarModelsCate", partsForCarModelsCate, "categoryId", categoryId, "categoryLevel", categoryLevel,
                "brandId", brandId, "carModelId", carModelId, "keyWords", keyWords, "vin", vin, "oem", oem,
                "general", general, "areaId1", areaId1, "areaId2", areaId2, "source", source, "goodsName", goodsName,
                "gbc", gbc, "gbn", gbn, "carLogoId", carLogoId, "carBrandId", carBrandId, "carSeriesId", carSeriesId,
                "wearingCategoryId", wearingCategoryId, "queryFlag", queryFlag, "isExplosiveStyle", isExplosiveStyle,
                "storeId", storeId, "storeType", storeType);
    }

    public static YYURL urlB2cMobileGoodsListGoods(String isSpecStore, String areaId1, String areaId2, String storeId,
                                                   String storeType, String categoryId, String wearingCategoryId,
                                                   String categoryLevel, String brandId, String carModelId, String orderBy,
                                                   String keyWords, String vin, String oem, String general, String goodsAttribute,
                                                   int pageNo, String goodsName, String gbc, String gbn, String carLogoId,
                                                   String carBrandId, String carSeriesId, String stockByOnly,
                                                   String fsStockByOnly, String goodSource, String isNeedInvoice,
                                                   String queryTyre, String isUnsalable, String isYyc) {
        // pageNo is an int and is turned into text here; autoAddPageSize runs after url() has
        // added any token.
        YYURL url = mall("mObdator/goods/listGoods.mpi", "isSpecStore", isSpecStore, "areaId1", areaId1, "areaId2", areaId2,
                "storeId", storeId, "storeType", storeType, "categoryId", categoryId, "wearingCategoryId", wearingCategoryId,
                "categoryLevel", categoryLevel, "brandId", brandId, "carModelId", carModelId, "orderBy", orderBy,
                "keyWords", keyWords, "vin", vin, "oem", oem, "general", general, "goodsAttribute", goodsAttribute,
                "pageNo", String.valueOf(pageNo), "goodsName", goodsName, "gbc", gbc, "gbn", gbn, "carLogoId", carLogoId,
                "carBrandId", carBrandId, "carSeriesId", carSeriesId, "stockByOnly", stockByOnly,
                "fsStockByOnly", fsStockByOnly, "goodSource", goodSource, "isNeedInvoice", isNeedInvoice,
                "queryTyre", queryTyre, "isUnsalable", isUnsalable, "isYyc", isYyc);
        url.autoAddPageSize();
        return url;
    }

    /**
     * Goods of one flagship store.
     */
    public static YYURL urlB2cMobileGoodsListGoods(boolean logined, String categoryId, String categoryLevel, String brandIds,
                                                   String carModelId, String keyWords, String wearingCategoryId,
                                                   String stockByOnly, int pageNo, String storeId, String flagshipStoreGoodsType,
                                                   String orderBy, String vin, String goodsName, String goodsAttribute,
                                                   String carLogoId, boolean isNeedInvoice, String general) {
        // Booleans become "1" or "0". brandIds is sent under the key "brandId", and logined goes
        // out as isLogined, separately from the token, which url() adds by YYUser's state
        // regardless of this argument.
        YYURL url = mall("mObdator/goods/listGoods.mpi", "categoryId", categoryId, "categoryLevel", categoryLevel,
                "brandId", brandIds, "carModelId", carModelId, "keyWords", keyWords, "wearingCategoryId", wearingCategoryId,
                "stockByOnly", stockByOnly, "pageNo", String.valueOf(pageNo), "storeId", storeId,
                "flagshipStoreGoodsType", flagshipStoreGoodsType, "orderBy", orderBy, "vin", vin, "goodsName", goodsName,
                "goodsAttribute", goodsAttribute, "carLogoId", carLogoId, "isNeedInvoice", isNeedInvoice ? "1" : "0",
                "general", general, "isLogined", logined ? "1" : "0");
        url.autoAddPageSize();
        return url;
    }

    public static YYURL getStoreListCarForApp(String keyWords, String carBrandId, String partsBrandId, String categoryId,
                                              String partyFlag, String queryFlag) {
        // Not paged: unlike the listGoods URLs, no page size is added.
        return mall("mObdator/flagShipStore/storeListCarForApp.mpi", "keyWords", keyWords, "carBrandId", carBrandId,
                "partsBrandId", partsBrandId, "categoryId", categoryId, "partyFlag", partyFlag, "queryFlag", queryFlag);
    }

    public static YYURL urlMObdatorFlagShipStoreStoreDetails(String flagshipStoreId) {
        return mall("mObdator/flagShipStore/storeDetails.mpi", "flagshipStoreId", flagshipStoreId);
    }

    // 选车 / 分类
    public static YYURL urlB2cMobileIndexListCarLogo(String carLogoId, String carSerialId, String carModelId) {
        // Any of the three ids may be null; each is still sent, as an empty value.
        return mall("mObdator/index/listCarLogo.mpi", "carLogoId", carLogoId, "carSerialId", carSerialId, "carModelId", carModelId);
    }

    public static YYURL urlB2cMobileIndexListHistoryCarModel(String type) {
        return mall("mObdator/index/listHistoryCarModel.mpi", "type", type);
    }

    public static YYURL urlB2cMobileIndexDelHistoryCarModel(String id) {
        return mall("mObdator/index/delHistoryCarModel.mpi", "id", id);
    }

    public static YYURL urlIndexClearHistoryCarModel() {
        // Built with no pairs, so the YYURL gets a null query string.
        return mall("mObdator/index/clearHistoryCarModel.mpi");
    }

    public static YYURL urlB2cMobileIndexListSecondCategory(String categoryId) {
        return mall("mObdator/index/listSecondCategory.mpi", "categoryId", categoryId);
    }

    public static YYURL urlB2cMobileIndexListSecondWearingCategory(String categoryId) {
        return mall("mObdator/index/listSecondWearingCategory.mpi", "categoryId", categoryId);
    }

    // 收藏
    public static YYURL urlMObdatorMemberAddFavoriteGoods(String goodsIds) {
        // goodsIds is one parameter: a list joined by the caller is encoded as a single value,
        // commas becoming %2C.
        return mall("mObdator/member/addFavoriteGoods.mpi", "goodsIds", goodsIds);
    }

    public static YYURL urlMObdatorMemberBatchAddFavoriteGoods() {
        // No pairs, so only what YYURL itself adds goes with the request.
        return mall("mObdator/member/batchAddFavoriteGoods.mpi");
    }

    public static YYURL urlB2cMobileMemberCancelMyFavorites(String goodsId) {
        return mall("mObdator/member/cancelFavoriteGoods.mpi", "goodsId", goodsId);
    }

    // 购物车
    public static YYURL urlB2cMobileShoppingcartShoppingcart(String localCart, String isNeedInvoice) {
        // Any ':' or ';' in localCart is percent-encoded by url(), e.g. "A12:3:1;" becomes
        // "A12%3A3%3A1%3B".
        return mall("mObdator/shoppingcart/shoppingcartBase.mpi", "localCart", localCart, "isNeedInvoice", isNeedInvoice);
    }

    public static YYURL urlB2cMobileShoppingcartAddShoppingcartInfo(String goodsList) {
        return mall("mObdator/shoppingcart/addShoppingcartInfo.mpi", "goodsList", goodsList);
    }

    public static YYURL urlB2cMobileShoppingcartSelectSCGoods(String goodsIds, String select, String isNeedInvoice) {
        // select and isNeedInvoice arrive as text and pass through as given, not converted from
        // booleans as in the flagship listGoods.
        return mall("mObdator/shoppingcart/selectSCGoods.mpi", "goodsIds", goodsIds, "select", select, "isNeedInvoice", isNeedInvoice);
    }

    public static YYURL urlB2cMobileShoppingcartSelectAllSCGoods(String select, String isNeedInvoice) {
        return mall("mObdator/shoppingcart/selectAllSCGoods.mpi", "select", select, "isNeedInvoice", isNeedInvoice);
    }

    public static YYURL urlB2cMobileShoppingcartDeleteSCGoodsById(String goodsId, String isNeedInvoice) {
        return mall("mObdator/shoppingcart/deleteSCGoodsById.mpi", "goodsId", goodsId, "isNeedInvoice", isNeedInvoice);
    }

    public static YYURL urlB2cMobileShoppingcartDeleteSCGoods(String isNeedInvoice) {
        return mall("mObdator/shoppingcart/deleteSCGoods.mpi", "isNeedInvoice", isNeedInvoice);
    }

    public static YYURL urlB2cMobileShoppingcartModifySCGoodsNum(String data, String isNeedInvoice) {
        // data is a single encoded value, whatever structure the caller packs into it.
        return mall("mObdator/shoppingcart/modifySCGoodsNum.mpi", "data", data, "isNeedInvoice", isNeedInvoice);
    }

    public static RequestInfo urlB2cMobileShoppingcartArrivalCycle(String info, String isNeedInvoice) {
        // RequestInfo form, so info is stored raw and any ':' or ';' it carries stays unescaped at
        // this step.
        return mallInfo("mObdator/shoppingcart/shoppingcartArrivalCycle.mpi", "info", info, "isNeedInvoice", isNeedInvoice);
    }

    public static RequestInfo urlB2cMobileShoppingcartPromotions(String info, String isNeedInvoice) {
        return mallInfo("mObdator/shoppingcart/promotions.mpi", "info", info, "isNeedInvoice", isNeedInvoice);
    }

    // 订单
    public static YYURL urlB2cMobileOrderListOrder(String status, String pageNo) {
        // pageNo arrives as text here, unlike listGoods; autoAddPageSize runs after url() has
        // added any token.
        YYURL url = mall("mObdator/order/listOrder.mpi", "status", status, "pageNo", pageNo);
        url.autoAddPageSize();
        return url;
    }

    public static YYURL urlB2cMobileOrderCancelOrder(String orderId, String reason) {
        // The cancel reason is free text; URLEncoder turns spaces into '+' and non-ASCII
        // characters into UTF-8 percent escapes.
        return mall("mObdator/order/cancelOrder.mpi", "orderId", orderId, "reason", reason);
    }

    public static YYURL urlMObdatorOrderListOrderPackage(String pageNo, String containerFlag) {
        // Paged like listOrder; containerFlag is sent unchanged.
        YYURL url = mall("mObdator/order/listOrderPackage.mpi", "pageNo", pageNo, "containerFlag", containerFlag);
        url.autoAddPageSize();
        return url;
    }

    public static YYURL urlMObdatorOrderSupplierDirectSendOrder(String pageNo, String containerFlag) {
        YYURL url = mall("mObdator/order/supplierDirectSendOrder.mpi", "pageNo", pageNo, "containerFlag", containerFlag);
        url.autoAddPageSize();
        return url;
    }

    public static YYURL urlMObdatorOrderReceivePackage(String orderHeaderId, String containerFlag) {
        // Not paged; orderHeaderId and containerFlag are encoded like other YYURL values.
        return mall("mObdator/order/receivePackage.mpi", "orderHeaderId", orderHeaderId, "containerFlag", containerFlag);
    }

    public static YYURL urlMObdatorOrderReceivSupplierDirectSendOrder(String orderHeaderId, String containerFlag) {
        return mall("mObdator/order/receivSupplierDirectSendOrder.mpi", "orderHeaderId", orderHeaderId, "containerFlag", containerFlag);
    }

    // 积分
    public static YYURL urlMObdatorIntegralIntegralHelp() {
        // No pairs, so the query string is null before any token is added.
        return mall("mObdator/integral/integralHelp.mpi");
    }

    public static YYURL urlMObdatorIntegralLookGiftDetail(String giftId) {
        return mall("mObdator/integral/lookGiftDetail.mpi", "giftId", giftId);
    }

    // 积压件
    public static RequestInfo jyjGetSearchFacetData(String refName) {
        // Uses the separate JYJ server instead of the mall host, so setFattingTestHost has no
        // effect here; one trailing slash is stripped the same way as in getMallHost.
        String host = HttpConsts.getJyjServer();
        return info(host.endsWith("/") ? host.substring(0, host.length() - 1) : host,
                "api/mall/goods/getSearchFacetData", "refName", refName);
    }
}

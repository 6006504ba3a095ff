/*
 * Builds the business parameters of each mall call as a map from field name to string value.
 * Nearly every builder hands alternating names and values to of(), which feeds each pair through
 * add(), so a null value is stored as an empty string. Most builders return that map. Three return
 * it flattened by query() into one URL-encoded string, and paramImageUpload returns a plain object
 * map because one of its values is a File. orderSubmit extends a map built by orderConfirm instead
 * of starting a new one.
 */
package com.net.http;

import android.text.TextUtils;

import com.elnelin.authentication.AuthImage;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business parameters of the mall calls, one builder per call, with the names the server reads.
 * The signature every request carries (see {@link #signature()}) is added by HttpRequest.
 */
public class HttpParams extends HashMap<String, String> {

    /**
     * The fields YYURL signs a request with: time, timeCheckValue = md5(time + salt), sourceType,
     * projectId, appFlag, appVersion, isVip, and when a user is logged in token and
     * tokenCheckValue = md5(token + salt).
     */
    public static HttpParams signature() {
        // The YYURL is built with an empty path and a null second argument only to collect its
        // parameters; nothing here reads the URL itself.
        YYURL url = new YYURL("", null);
        // TextUtils.isEmpty treats a null token and an empty token alike, so both skip
        // autoAddToken.
        if (!TextUtils.isEmpty(YYUser.getInstance().getUserToken())) {
            url.autoAddToken();
        }
        // A new map on every call, with YYURL's entries copied in, so the caller can merge
        // business parameters into it without altering YYURL's own map.
        HttpParams params = new HttpParams();
        params.putAll(url.mapParams());
        return params;
    }

    /**
     * Retrofit refuses null values, so a missing value is sent empty.
     */
    private HttpParams add(String key, String value) {
        // put overwrites an earlier value under the same key. Returning this lets calls chain, as
        // orderSubmit does.
        put(key, value == null ? "" : value);
        return this;
    }

    private static HttpParams of(String... keysAndValues) {
        HttpParams params = new HttpParams();
        // Reads names and values two at a time: for ("a", "1", "b", "2"), i takes 0 and then 2.
        // With an odd count the last name has no value; the check i + 1 < length stops before it,
        // so that name is left out.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /**
     * Query-string form ("a=1&b=2", values URL-encoded) used by the calls whose parameters travel
     * as one string; HttpRequest turns it back into a map.
     */
    private String query() {
        StringBuilder sb = new StringBuilder();
        // HashMap gives no fixed order, so pairs may come out in a different order from the
        // builder's list; an empty map yields an empty string.
        for (Map.Entry<String, String> e : entrySet()) {
            // The separator goes before every pair but the first, so the string never starts or
            // ends with &.
            if (sb.length() > 0) sb.append('&');
            try {
                // Only values are encoded, and names go in as written: a value of "a b&c" becomes
                // "a+b%26c".
                sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                // Every Java platform must support UTF-8, so this branch is not expected to run;
                // rethrowing unchecked keeps the builders free of a throws clause.
                throw new IllegalStateException(ex);
            }
        }
        return sb.toString();
    }

    private static String image(List<AuthImage> images, int index) {
        // A null list, or an index past its end, gives an empty string, so each image key is still
        // sent. With two images, slots 2 and 3 go out empty. A null getImgUrl() also ends up empty
        // once add() sees it.
        return images != null && images.size() > index ? images.get(index).getImgUrl() : "";
    }

    // 登录 / 注册
    public static HttpParams login(String loginName, String password) {
        return of("loginName", loginName, "password", password);
    }

    public static HttpParams b2rLogin(String phone, String code) {
        // Same shape as login, but keyed phone and code, so the two maps share no field names.
        return of("phone", phone, "code", code);
    }

    public static HttpParams paramMObdatorCheckPhone(String phone, String type) {
        // paramMObdatorCheckPhone2 below builds the same map without the type field.
        return of("phone", phone, "type", type);
    }

    public static HttpParams paramMObdatorCheckPhone2(String phone) {
        return of("phone", phone);
    }

    public static HttpParams paramMObdatorRegister(String partyName, String connectorName, String connectorPhone, String loginName,
                                                   String password, String repassword, String validateCode, String inviteCode,
                                                   String businessLicense, String legalName, String legalPhone) {
        // Eleven pairs, twenty-two arguments. of() matches names to values only by position, so
        // moving a value in this list would send it under a neighbouring name.
        return of("partyName", partyName, "connectorName", connectorName, "connectorPhone", connectorPhone,
                "loginName", loginName, "password", password, "repassword", repassword, "validateCode", validateCode,
                "inviteCode", inviteCode, "businessLicense", businessLicense, "legalName", legalName, "legalPhone", legalPhone);
    }

    public static HttpParams phoneFindPwd(String phone, String validateCode, String password, String repassword) {
        return of("phone", phone, "validateCode", validateCode, "password", password, "repassword", repassword);
    }

    public static HttpParams getMessageCount() {
        // A new empty map per call rather than a shared constant, so a caller that adds to it
        // cannot leak entries into other requests; the other builders with no fields do the same.
        return new HttpParams();
    }

    public static HttpParams paramEmpty() {
        return new HttpParams();
    }

    // 首页
    public static HttpParams MObdatorGoodsListGoodsForGoods(String goodsType, String areaId) {
        return of("goodsType", goodsType, "areaId", areaId);
    }

    public static HttpParams unLoginForGoods(String goodsType, String areaId) {
        // Builds exactly the same map as MObdatorGoodsListGoodsForGoods.
        return of("goodsType", goodsType, "areaId", areaId);
    }

    public static HttpParams unLoginIndex(String queryFlag) {
        return of("queryFlag", queryFlag);
    }

    public static HttpParams MObdatorMemberTradeRelated(String idEmployee, String orgCode, String userId) {
        // All three identifiers are passed through as strings, and none is defaulted here.
        return of("idEmployee", idEmployee, "orgCode", orgCode, "userId", userId);
    }

    public static HttpParams addGoodsToSc(String goodsId, String quantity, String promotionId) {
        // A call without a promotion can pass null for promotionId; it is then sent as promotionId
        // with an empty value.
        return of("goodsId", goodsId, "quantity", quantity, "promotionId", promotionId);
    }

    public static HttpParams paramMObdatorOrderListPurchaseGoodsById(String categoryId, String isYyc, String pageNo, String pageSize) {
        // All four values are already strings, so the caller formats pageNo and pageSize itself,
        // for example as "1" and "20".
        return of("categoryId", categoryId, "isYyc", isYyc, "pageNo", pageNo, "pageSize", pageSize);
    }

    public static HttpParams paramStoreIds(String storeIds) {
        return of("storeIds", storeIds);
    }

    public static HttpParams paramStoreIds(String storeIds, String isNeedInvoice) {
        // Overload of the single-field version that adds isNeedInvoice; when that is null the key
        // is still sent, with an empty value.
        return of("storeIds", storeIds, "isNeedInvoice", isNeedInvoice);
    }

    public static HttpParams paramGoodsIds(String goodsIds) {
        return of("goodsIds", goodsIds);
    }

    public static HttpParams paramGetVin(String vin, String deviceId) {
        return of("vin", vin, "deviceId", deviceId);
    }

    public static HttpParams paramGetVinByAsk(String vin, String deviceId) {
        // The same map as paramGetVin plus isAsk fixed to "1"; callers cannot choose another
        // value.
        return of("vin", vin, "deviceId", deviceId, "isAsk", "1");
    }

    public static HttpParams getAllWorkbenchNavigation(String type) {
        // getMyWorkbenchNavigation below takes no type and sends an empty map.
        return of("type", type);
    }

    public static HttpParams getMyWorkbenchNavigation() {
        return new HttpParams();
    }

    public static HttpParams saveWorkbenchNavigation(String json) {
        // The JSON text travels as one opaque value; nothing here parses or checks it.
        return of("json", json);
    }

    public static HttpParams saveCustomNavigation(String json) {
        return of("json", json);
    }

    public static HttpParams mobileCheckupdate(String version) {
        return of("version", version);
    }

    public static HttpParams listBusinessFlagshipStoreForIndex(String pageNo, String pageSize, String keyWords, String partyFlag,
                                                               String addressId, String queryFlag, String categoryId, String partsBrandId,
                                                               String carBrandId, String carLogoId, String mallType) {
        // Eleven fields, each sent even when null, so the request carries every key, some possibly
        // empty.
        return of("pageNo", pageNo, "pageSize", pageSize, "keyWords", keyWords, "partyFlag", partyFlag, "addressId", addressId,
                "queryFlag", queryFlag, "categoryId", categoryId, "partsBrandId", partsBrandId, "carBrandId", carBrandId,
                "carLogoId", carLogoId, "mallType", mallType);
    }

    public static HttpParams storeListBrandForApp(String categoryId, String partsBrandId, String carBrandId, String keyWords,
                                                  String partyFlag, String queryFlag, String mallType) {
        // Shares categoryId, partsBrandId, carBrandId, keyWords, partyFlag, queryFlag and mallType
        // with listBusinessFlagshipStoreForIndex, but has no paging, address or carLogoId fields.
        return of("categoryId", categoryId, "partsBrandId", partsBrandId, "carBrandId", carBrandId, "keyWords", keyWords,
                "partyFlag", partyFlag, "queryFlag", queryFlag, "mallType", mallType);
    }

    public static HttpParams contractList(String pageNo) {
        return of("pageNo", pageNo);
    }

    public static HttpParams listFudouRecords(String pageNo) {
        return of("pageNo", pageNo);
    }

    public static HttpParams getGgcStock(String wareHouseId, String actualStockOnly, String productName, String goodsBrand,
                                         String goodsStyle, String serialNumber, String categoryProductName, String ownCode,
                                         String goodsKind, String goodsName, int pageNo) {
        // pageNo is the only int here; String.valueOf turns 3 into "3" so it fits the string map.
        return of("wareHouseId", wareHouseId, "actualStockOnly", actualStockOnly, "productName", productName,
                "goodsBrand", goodsBrand, "goodsStyle", goodsStyle, "serialNumber", serialNumber,
                "categoryProductName", categoryProductName, "ownCode", ownCode, "goodsKind", goodsKind,
                "goodsName", goodsName, "pageNo", String.valueOf(pageNo));
    }

    // 选车 / 分类
    public static HttpParams indexPage(String type, String version, String pageVersionId, String areaStoreId) {
        return of("type", type, "version", version, "pageVersionId", pageVersionId, "areaStoreId", areaStoreId);
    }

    public static HttpParams listCarLogo(String dealerId, String carBrandId, String isRecommend) {
        return of("dealerId", dealerId, "carBrandId", carBrandId, "isRecommend", isRecommend);
    }

    public static HttpParams listHotCarModel() {
        return new HttpParams();
    }

    public static HttpParams listHistoryCarModel() {
        return new HttpParams();
    }

    public static HttpParams clearHistoryCarModel() {
        return new HttpParams();
    }

    public static HttpParams delHistoryCarModel(String carModelId) {
        // The only history builder with a field; listHistoryCarModel and clearHistoryCarModel send
        // empty maps.
        return of("carModelId", carModelId);
    }

    public static HttpParams listCategory() {
        return new HttpParams();
    }

    public static HttpParams listWearingCategory() {
        return new HttpParams();
    }

    public static HttpParams listSecondCategory(String categoryId) {
        // The same single categoryId field as listSecondWearingCategory, so the two maps are
        // identical.
        return of("categoryId", categoryId);
    }

    public static HttpParams listSecondWearingCategory(String categoryId) {
        return of("categoryId", categoryId);
    }

    public static HttpParams categoryList(String parentId, String level) {
        // level is a string, so callers pass "1" rather than 1.
        return of("parentId", parentId, "level", level);
    }

    public static HttpParams listHotSearch(String areaStoreId, String storeId) {
        return of("areaStoreId", areaStoreId, "storeId", storeId);
    }

    public static HttpParams getBoxTypeByDataCode(String dataCode) {
        return of("dataCode", dataCode);
    }

    public static HttpParams paramMObdatorGetProductBySaleCategory(String pageNo, String code, String carModelId, String carStructure,
                                                                   String deviceId, String pCode, String vin) {
        // pCode and code are separate keys; swapping the two arguments would swap what the request
        // carries.
        return of("pageNo", pageNo, "code", code, "carModelId", carModelId, "carStructure", carStructure,
                "deviceId", deviceId, "pCode", pCode, "vin", vin);
    }

    public static HttpParams paramMObdatorGetProductByKeyWordsAndHasGoods(String pageNo, String keyWords, String carModelId) {
        return of("pageNo", pageNo, "keyWords", keyWords, "carModelId", carModelId);
    }

    // 数据平台 / 技师
    public static HttpParams carDataList(String carModelId, String productId, String keyword, String categoryId, String brandId,
                                         String productType, String vin, String pageNo, String deviceId) {
        // Nine fields in one flat map; vin and deviceId appear here as they do in dataReplace and
        // getCategory.
        return of("carModelId", carModelId, "productId", productId, "keyword", keyword, "categoryId", categoryId,
                "brandId", brandId, "productType", productType, "vin", vin, "pageNo", pageNo, "deviceId", deviceId);
    }

    public static HttpParams dataReplace(String goodsId, String carModelId, String categoryId, String oe, String productType,
                                         String brandId, String vin, String deviceId) {
        return of("goodsId", goodsId, "carModelId", carModelId, "categoryId", categoryId, "oe", oe,
                "productType", productType, "brandId", brandId, "vin", vin, "deviceId", deviceId);
    }

    public static HttpParams getCategory(String carModelId, String ids, String vin, String deviceId) {
        return of("carModelId", carModelId, "ids", ids, "vin", vin, "deviceId", deviceId);
    }

    public static HttpParams addTechStatistics(String id, String oper) {
        return of("id", id, "oper", oper);
    }

    public static HttpParams getTechnician(String brandCode, String pageNo) {
        return of("brandCode", brandCode, "pageNo", pageNo);
    }

    public static HttpParams getTechnicianCarBrand(String logoCode) {
        return of("logoCode", logoCode);
    }

    public static HttpParams getCarLogo(String contentType) {
        return of("contentType", contentType);
    }

    public static HttpParams getCarBrand(String carLogoCode, String contentType) {
        // contentType runs through getCarLogo, getCarBrand, getModelGroup, getModelYear and
        // getCarModel, and each of these builders is keyed by a different code field.
        return of("carLogoCode", carLogoCode, "contentType", contentType);
    }

    public static HttpParams getModelGroup(String carSeriesCode, String contentType) {
        return of("carSeriesCode", carSeriesCode, "contentType", contentType);
    }

    public static HttpParams getModelYear(String modelGroupCode, String contentType) {
        return of("modelGroupCode", modelGroupCode, "contentType", contentType);
    }

    public static HttpParams getCarModel(String modelGroupCode, String year, String contentType, int pageNum) {
        // These tech-data calls page with pageNum rather than pageNo; the int is turned into text,
        // so page 1 goes out as "1".
        return of("modelGroupCode", modelGroupCode, "year", year, "contentType", contentType, "pageNum", String.valueOf(pageNum));
    }

    public static HttpParams getDocumentList(String categoryType, String documentCode, String keyword, String carModelCode,
                                             String categoryCode, int pageNum) {
        // Also pages with pageNum, given as an int and sent as its decimal text.
        return of("categoryType", categoryType, "documentCode", documentCode, "keyword", keyword,
                "carModelCode", carModelCode, "categoryCode", categoryCode, "pageNum", String.valueOf(pageNum));
    }

    public static HttpParams getParentTechCategory(String categoryCode) {
        return of("categoryCode", categoryCode);
    }

    public static HttpParams getTechCategory(String id, String code, String level, String carModelCode) {
        return of("id", id, "code", code, "level", level, "carModelCode", carModelCode);
    }

    // 商品
    public static HttpParams basiInformationForGoods(String goodsId, String isNeedInvoice) {
        return of("goodsId", goodsId, "isNeedInvoice", isNeedInvoice);
    }

    public static HttpParams changePromotion(String promotionId, String goodsId, String isNeedInvoice) {
        // Adds promotionId to the goodsId and isNeedInvoice pair of basiInformationForGoods.
        return of("promotionId", promotionId, "goodsId", goodsId, "isNeedInvoice", isNeedInvoice);
    }

    public static HttpParams changePromotionOneStepBuy(String promotionId, String goodsId, String num, String isNeedInvoice) {
        // The same fields as changePromotion plus num.
        return of("promotionId", promotionId, "goodsId", goodsId, "num", num, "isNeedInvoice", isNeedInvoice);
    }

    public static HttpParams paramMObdatorDeliveryArrivalCycle(String goodsIds, String isNeedInvoice) {
        // goodsIds is one string, so a list of ids must be joined by the caller before it arrives.
        return of("goodsIds", goodsIds, "isNeedInvoice", isNeedInvoice);
    }

    public static HttpParams paramMObdatorIntegralGiftDetail(String id) {
        return of("id", id);
    }

    public static HttpParams paramMObdatorPromotionGetCoupon(String id) {
        return of("id", id);
    }

    // 收藏
    public static HttpParams paramMObdatorFavoriteGoods(String pageNo) {
        return of("pageNo", pageNo);
    }

    public static HttpParams paramMObdatorFavoriteStore(String pageNo, String pageSize) {
        // Unlike paramMObdatorFavoriteGoods, the store list also sends pageSize.
        return of("pageNo", pageNo, "pageSize", pageSize);
    }

    public static HttpParams paramMAutozicancelFavoriteGoods(String goodsId) {
        return of("goodsId", goodsId);
    }

    public static HttpParams paramMAutozicancelFavoriteStore(String storeId) {
        return of("storeId", storeId);
    }

    // 地址
    public static HttpParams paramMObdatorGetAreas(String parentAreaId) {
        return of("parentAreaId", parentAreaId);
    }

    public static HttpParams paramMObdatorMemberListRecAddress(String pageNo, String pageSize) {
        return of("pageNo", pageNo, "pageSize", pageSize);
    }

    public static HttpParams paramMObdatorIntegralExchange(String giftId, String quantity, String recAddressId) {
        return of("giftId", giftId, "quantity", quantity, "recAddressId", recAddressId);
    }

    public static HttpParams paramMObdatorMemberGoEditRecAddress(String id) {
        return of("id", id);
    }

    public static HttpParams paramMObdatorMemberAddRecAddress(String name, String phone, String address, String isDefault, String areaId) {
        return of("name", name, "phone", phone, "address", address, "isDefault", isDefault, "areaId", areaId);
    }

    public static HttpParams paramMObdatorMemberEditRecAddress(String id, String name, String phone, String address,
                                                               String isDefault, String areaId) {
        // Sends the same five fields as the add builder, with id first. A null id still sends the
        // key, with an empty value.
        return of("id", id, "name", name, "phone", phone, "address", address, "isDefault", isDefault, "areaId", areaId);
    }

    // 会员 / 认证
    public static HttpParams resetPwd(String oldPassword, String password, String repassword) {
        return of("oldPassword", oldPassword, "password", password, "repassword", repassword);
    }

    public static HttpParams paramMObdatorMemberUserInformation() {
        return new HttpParams();
    }

    public static HttpParams enterpriseNewInfo(String businessLicense) {
        return of("businessLicense", businessLicense);
    }

    /**
     * Grid slots 0 to 3: shop photo, business license, ID card front, ID card back.
     */
    public static HttpParams applyCompleteInfo(String areaId, String address, String partyName, String businessCode,
                                               String frName, String frCode, List<AuthImage> images) {
        // Image slots beyond index 3 are ignored. With an empty list, all four image keys still go
        // out, each empty.
        return of("areaId", areaId, "address", address, "partyName", partyName, "businessCode", businessCode,
                "frName", frName, "frCode", frCode, "shopPhotoUrl", image(images, 0),
                "businessLicenseImagePath", image(images, 1), "lgCertFrontImagePath", image(images, 2),
                "lgCertBackImagePath", image(images, 3));
    }

    /**
     * Grid slots 0 to 5: shop photo, business license, ID card front, ID card back, tax
     * certificate, organization code certificate.
     */
    public static HttpParams paramCompleteUserInfo(String areaId, String address, String email, String frName, String frCode,
                                                   String frPhone, List<AuthImage> images) {
        // Reads two more slots than applyCompleteInfo; with four images, taxCertificateImagePath
        // and insCodeImagePath go out empty.
        return of("areaId", areaId, "address", address, "email", email, "frName", frName, "frCode", frCode,
                "frPhone", frPhone, "shopPhotoUrl", image(images, 0), "businessLicenseImagePath", image(images, 1),
                "lgCertFrontImagePath", image(images, 2), "lgCertBackImagePath", image(images, 3),
                "taxCertificateImagePath", image(images, 4), "insCodeImagePath", image(images, 5));
    }

    /**
     * The photo type and the file; HttpRequest sends them as multipart parts "type" and "file".
     */
    public static Map<String, Object> paramImageUpload(String type, File file) {
        // A HashMap of Object values: nothing goes through add(), so a null type or file is stored
        // as null rather than as an empty string.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("file", file);
        return params;
    }

    public static HttpParams paramMObdatorDeleteAuditPhoto(String type) {
        // Goes through of(), so unlike in paramImageUpload, a null type here becomes an empty
        // string.
        return of("type", type);
    }

    // 发票
    public static HttpParams paramMObdatorAddOrdinaryInvoice(String companyInvoice, String companyInvoiceAddress,
                                                             String companyInvoicePhone, String taxPayerNumber, String bankName,
                                                             String bankId, String oneLeft, String oneRight, String twoLeft,
                                                             String twoRight, String invoiceId, String invoiceType) {
        // Twelve pairs; oneLeft through twoRight are passed through unchanged under their own
        // names.
        return of("companyInvoice", companyInvoice, "companyInvoiceAddress", companyInvoiceAddress,
                "companyInvoicePhone", companyInvoicePhone, "taxPayerNumber", taxPayerNumber, "bankName", bankName,
                "bankId", bankId, "oneLeft", oneLeft, "oneRight", oneRight, "twoLeft", twoLeft, "twoRight", twoRight,
                "invoiceId", invoiceId, "invoiceType", invoiceType);
    }

    public static HttpParams paramMObdatorInvoiceaddToCart(String orderIds) {
        return of("orderIds", orderIds);
    }

    public static HttpParams paramMObdatorInvoicedelOneCart(String cartId) {
        return of("cartId", cartId);
    }

    public static HttpParams createInvoice(String invoiceType) {
        return of("invoiceType", invoiceType);
    }

    public static HttpParams paramMObdatorListOrderInvoice(String pageNo, String invoiceType, String oilType) {
        return of("pageNo", pageNo, "invoiceType", invoiceType, "oilType", oilType);
    }

    // 订单
    public static HttpParams paramPage(String pageNo, String pageSize) {
        // A generic two-field pager; PromotionInformationFragment calls it with a page size of
        // "10".
        return of("pageNo", pageNo, "pageSize", pageSize);
    }

    public static String paramMObdatorOrderListOrder(String status, String pageNo, String pageSize, String containerFlag) {
        // Returns the query string rather than the map. Status "1", pageNo "2", pageSize "10" and
        // a null containerFlag give status=1, pageNo=2, pageSize=10 and an empty containerFlag=,
        // in HashMap order.
        return of("status", status, "pageNo", pageNo, "pageSize", pageSize, "containerFlag", containerFlag).query();
    }

    public static HttpParams paramMObdatorOrderOrderTracks(String orderId) {
        return of("orderId", orderId);
    }

    public static HttpParams paramMObdatorGiftOrderTracks(String code, String orderId) {
        return of("code", code, "orderId", orderId);
    }

    public static HttpParams paramMObdatorOrderCancelOrder(String orderIds, String reason) {
        return of("orderIds", orderIds, "reason", reason);
    }

    public static HttpParams paramMObdatorOrderCancelOrderHeader(String orderHeaderIds, String reason) {
        return of("orderHeaderIds", orderHeaderIds, "reason", reason);
    }

    public static HttpParams paramMObdatorOrderCancelOrderHeaderForFudou(String orderHeaderIds, String reason) {
        // The same fields as paramMObdatorOrderCancelOrderHeader plus isFudou fixed to "1".
        return of("orderHeaderIds", orderHeaderIds, "reason", reason, "isFudou", "1");
    }

    public static HttpParams paramMObdatorOrderDeliveryGoods(String orderId) {
        return of("orderId", orderId);
    }

    public static HttpParams paramMObdatorOrderReceivSupplierDirectSendOrder(String orderHeaderId) {
        return of("orderHeaderId", orderHeaderId);
    }

    public static HttpParams paramMObdatorAppraiseOrder(String orderId, String serviceScore, String goodsScore,
                                                        String logisticsScore, String content) {
        // Three scores as strings plus free text; the scores are not range-checked here.
        return of("orderId", orderId, "serviceScore", serviceScore, "goodsScore", goodsScore,
                "logisticsScore", logisticsScore, "content", content);
    }

    public static HttpParams paramMObdatorOrderGoAddReturnOrder(String pageNo) {
        return of("pageNo", pageNo);
    }

    public static HttpParams paramMObdatorOrderGoAddReturnOrderAboutFudou(String pageNo) {
        // isFudou is fixed to "1" here, unlike in paramMObdatorOrderGoAddReturnOrder.
        return of("pageNo", pageNo, "isFudou", "1");
    }

    public static HttpParams paramMObdatorOrderAddReturnOrderSelect(String subsList, String reason, String photoOne, String photoTwo,
                                                                    String photoThree, String photoFour, String isFudou) {
        // Here isFudou comes from the caller, so it is sent empty when null, unlike the builders
        // that fix it to "1".
        return of("subsList", subsList, "reason", reason, "photoOne", photoOne, "photoTwo", photoTwo,
                "photoThree", photoThree, "photoFour", photoFour, "isFudou", isFudou);
    }

    public static HttpParams paramMObdatorOrderListReturnOrder(String orderId, String pageSize, String pageNo) {
        return of("orderId", orderId, "pageSize", pageSize, "pageNo", pageNo);
    }

    public static HttpParams paramMObdatorOrderListReturnOrderAbout(String orderId, String pageSize, String pageNo) {
        // The same fields as paramMObdatorOrderListReturnOrder with isFudou fixed to "1".
        return of("orderId", orderId, "pageSize", pageSize, "pageNo", pageNo, "isFudou", "1");
    }

    // 支付 / 金融
    public static String paramMObdatorPayPayForOrderHeaders(String orderHeaderIds, String isCheck) {
        // Flattened by query(), so any commas inside the order header ids are sent as %2C, because
        // values are URL-encoded.
        return of("orderHeaderIds", orderHeaderIds, "isCheck", isCheck).query();
    }

    public static String paramMObdatorPayPayOrder(String orderIds) {
        // Also returned as an encoded query string, with orderIds as its only pair.
        return of("orderIds", orderIds).query();
    }

    public static HttpParams paramMObdatorPayGetPayUrl(String orderHeaderId, String orderHeaderIds, String orderId, String orderIds,
                                                       String bankType, String bankId, String totalMoney) {
        // All seven keys are always sent. The caller decides which of the single and plural ids to
        // fill, and the others go out empty when null.
        return of("orderHeaderId", orderHeaderId, "orderHeaderIds", orderHeaderIds, "orderId", orderId, "orderIds", orderIds,
                "bankType", bankType, "bankId", bankId, "totalMoney", totalMoney);
    }

    public static HttpParams paramMObdatorPayGetPayResult(String serNo) {
        return of("serNo", serNo);
    }

    public static HttpParams paramMObdatorLzfinanceGetSMScode(String phone, String bizType) {
        return of("phone", phone, "bizType", bizType);
    }

    public static HttpParams exeMixedBatchLoan(String orderHeaderId, String code, String otherOrderHeaderId,
                                               String otherSettleType, String otherWaitPayAmount) {
        return of("orderHeaderId", orderHeaderId, "code", code, "otherOrderHeaderId", otherOrderHeaderId,
                "otherSettleType", otherSettleType, "otherWaitPayAmount", otherWaitPayAmount);
    }

    // 订单确认 / 提交 / 混合贷款 (MallOrderConfirmActivity)
    public static HttpParams orderConfirm(String goodsId, String goodsNum, String promotionId, String askOrderId, String goodsIdNumList,
                                          String apIds, boolean isNeedInvoice, String recAddressId, String ticketId,
                                          String insuranceId, String paymentType) {
        // isNeedInvoice is a boolean turned into "true" or "false"; the other ten values are
        // strings, sent empty when null.
        return of("goodsId", goodsId, "goodsNum", goodsNum, "promotionId", promotionId, "askOrderId", askOrderId,
                "goodsIdNumList", goodsIdNumList, "apIds", apIds, "isNeedInvoice", String.valueOf(isNeedInvoice),
                "recAddressId", recAddressId, "ticketId", ticketId, "insuranceId", insuranceId, "paymentType", paymentType);
    }

    public static HttpParams orderSubmit(HttpParams confirm, String note, boolean isUrgent, String alternativePayment, String sonOrderIds) {
        // Adds to confirm in place and returns the same object, so the map passed in also gains
        // note, isUrgent, alternativePayment and sonOrderIds, and any of these keys already
        // present is overwritten. An isUrgent of true is sent as "true".
        return confirm.add("note", note).add("isUrgent", String.valueOf(isUrgent))
                .add("alternativePayment", alternativePayment).add("sonOrderIds", sonOrderIds);
    }

    public static HttpParams mixedBatchApplyLoan(String orderHeaderId, String otherHeaderIds) {
        return of("orderHeaderId", orderHeaderId, "otherHeaderIds", otherHeaderIds);
    }

    public static HttpParams passwordManage(String optType, String certificationType, String type, String bankId,
                                            String withdrawAmount, String transType) {
        return of("optType", optType, "certificationType", certificationType, "type", type, "bankId", bankId,
                "withdrawAmount", withdrawAmount, "transType", transType);
    }

    public static HttpParams passwordResultQuery(String orderid) {
        // The key is orderid in lower case, unlike the orderId used by other builders.
        return of("orderid", orderid);
    }

    // 物流
    public static HttpParams listWaybill(String keyword, String startTime, String endTime, String dateStatus, String status,
                                         String pageNo) {
        // dateStatus is sent along with startTime and endTime; any of them left null is sent
        // empty.
        return of("keyword", keyword, "startTime", startTime, "endTime", endTime, "dateStatus", dateStatus,
                "status", status, "pageNo", pageNo);
    }

    public static HttpParams listCollectingMoney(String keyword, String payType, String withdrawStatus, String startTime,
                                                 String endTime, String dateStatus, String pageNo) {
        // Seven filters, all sent every time; an unset filter reaches the server as an empty
        // value, not as a missing key.
        return of("keyword", keyword, "payType", payType, "withdrawStatus", withdrawStatus, "startTime", startTime,
                "endTime", endTime, "dateStatus", dateStatus, "pageNo", pageNo);
    }

    public static HttpParams listContainerConditions(String queryType, String keyWords) {
        return of("queryType", queryType, "keyWords", keyWords);
    }

    public static HttpParams getContainerList(String keyWords, String replace, String type, String brandId, String brandName,
                                              String carLogoId, String carSeriesId, String carModelId, int pageNo) {
        // pageNo arrives as an int and is sent as its decimal text; brandId and brandName are sent
        // as separate keys.
        return of("keyWords", keyWords, "replace", replace, "type", type, "brandId", brandId, "brandName", brandName,
                "carLogoId", carLogoId, "carSeriesId", carSeriesId, "carModelId", carModelId, "pageNo", String.valueOf(pageNo));
    }
}

/*
 * Static builders turn the inquiry calls' arguments into the String maps that ModuleApi sends as
 * form fields, plus one multipart map for image upload. Each builder names its keys and hands key,
 * value pairs to of, which replaces null values with empty strings. Retrofit's @FieldMap rejects
 * null values, so these string maps never carry one. saveAskPriceCached reuses the submitAskOrder
 * map and adds three more keys.
 */
package com.obdator.module_inquiry.api;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 询价模块接口参数，每个接口一个方法，键为服务器读取的名字；null 值按空串发送。
 */
public class HttpParams {

    /**
     * Reads the varargs as key, value pairs. The loop stops before a key that has no value, so an
     * odd trailing argument is dropped, and a repeated key keeps the later value. For example,
     * of("a", null, "b") yields {a=""}.
     */
    private static Map<String, String> of(String... keysAndValues) {
        // A HashMap, so the field order in the sent body follows hashing, not argument order.
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return params;
    }

    public static Map<String, String> paramGetVinByAsk(String vin, String deviceId) {
        return of("vin", vin, "deviceId", deviceId);
    }

    public static Map<String, String> paramMObdatorGetAreas(String parentAreaId) {
        return of("parentAreaId", parentAreaId);
    }

    public static Map<String, String> paramStoreIds(String storeIds, String isNeedInvoice) {
        return of("storeIds", storeIds, "isNeedInvoice", isNeedInvoice);
    }

    public static Map<String, String> listGoodsForGoods(String invoice, String carModelId, String productId, String productName, String pageNo) {
        // pageSize is fixed at 20 rows; pageNo is passed through as given.
        return of("isNeedInvoice", invoice, "carModelId", carModelId, "productId", productId, "productName", productName,
                "pageNo", pageNo, "pageSize", "20");
    }

    public static Map<String, String> listGoodsMsg(String goodsIds, String isNeedInvoice) {
        return of("goodsIds", goodsIds, "isNeedInvoice", isNeedInvoice);
    }

    public static Map<String, String> getLlqStructure(String brandCode, String vin, String mcid, String num, String subgroup, String hasChild) {
        // getLlqStructure and getLlqParts share five keys and differ only in the last one,
        // hasChild versus mid.
        return of("brandCode", brandCode, "vin", vin, "mcid", mcid, "num", num, "subgroup", subgroup, "hasChild", hasChild);
    }

    public static Map<String, String> getLlqParts(String brandCode, String vin, String mcid, String num, String subgroup, String mid) {
        return of("brandCode", brandCode, "vin", vin, "mcid", mcid, "num", num, "subgroup", subgroup, "mid", mid);
    }

    public static Map<String, String> getEpcInfoByOe(String brandCode, String vin, String mcid, String carModelId, String modelCode, String oe) {
        // The OE and product-id lookups send the same five keys and differ only in the final one,
        // oe or productId.
        return of("brandCode", brandCode, "vin", vin, "mcid", mcid, "carModelId", carModelId, "modelCode", modelCode, "oe", oe);
    }

    public static Map<String, String> getEpcInfoByProductId(String brandCode, String vin, String mcid, String carModelId, String modelCode, String productId) {
        return of("brandCode", brandCode, "vin", vin, "mcid", mcid, "carModelId", carModelId, "modelCode", modelCode, "productId", productId);
    }

    public static Map<String, String> updateAskPriceBasket(String vin, String brandCode, String mcid, String carModelId, String pid,
                                                           String label, String oeGoodsName, String categoryId, String num, String mid,
                                                           String price, String imagePath, String count, String remark, String subgroup) {
        // Fifteen fields, one per argument in the same order; count and num are separate keys.
        return of("vin", vin, "brandCode", brandCode, "mcid", mcid, "carModelId", carModelId, "pid", pid, "label", label,
                "oeGoodsName", oeGoodsName, "categoryId", categoryId, "num", num, "mid", mid, "price", price,
                "imagePath", imagePath, "count", count, "remark", remark, "subgroup", subgroup);
    }

    /**
     * itemId removes one basket row; otherwise the rows of this part under the car model go.
     */
    public static Map<String, String> delBasketParts(String itemId, String carModelId, String pid) {
        // All three keys are always sent; a missing id goes as an empty string rather than being
        // left out.
        return of("itemId", itemId, "carModelId", carModelId, "pid", pid);
    }

    /**
     * The part lists hold one entry per part: pjIds, pjNums with ",", pjNames and pjOEs with "@"; the
     * EPC lists (counts, mids, subgroups, oes, prices, structImgs) with "@" and " " for an empty one.
     */
    public static Map<String, String> submitAskOrder(String vin, String carModelId, String pjIds, String pjNames, String pjOEs,
                                                     String pjNums, String images, String note, String invoice, String goodsQuality,
                                                     String assignSupplierId, String assignType, String goodsType, String areaId,
                                                     String areaLevel, String carIdType, String consignee, String phone,
                                                     String plateNumber, String continueFlag, String askPriceOrderId, String brandCode,
                                                     String mcid, String counts, String mids, String subgroups, String oes,
                                                     String prices, String structImgs) {
        // The note argument is sent under the key askPriceOrderNote; the other keys match their
        // parameter names.
        return of("vin", vin, "carModelId", carModelId, "pjIds", pjIds, "pjNames", pjNames, "pjOEs", pjOEs, "pjNums", pjNums,
                "images", images, "askPriceOrderNote", note, "invoice", invoice, "goodsQuality", goodsQuality,
                "assignSupplierId", assignSupplierId, "assignType", assignType, "goodsType", goodsType, "areaId", areaId,
                "areaLevel", areaLevel, "carIdType", carIdType, "consignee", consignee, "phone", phone,
                "plateNumber", plateNumber, "continueFlag", continueFlag, "askPriceOrderId", askPriceOrderId,
                "brandCode", brandCode, "mcid", mcid, "counts", counts, "mids", mids, "subgroups", subgroups, "oes", oes,
                "prices", prices, "structImgs", structImgs);
    }

    /**
     * The draft: the lists as in submitAskOrder, except that names and OE are joined with ",".
     */
    public static Map<String, String> saveAskPriceCached(String vin, String carModelId, String pjIds, String pjNames, String pjOEs,
                                                         String pjNums, String images, String note, String invoice, String goodsQuality,
                                                         String assignSupplierId, String assignType, String goodsType, String areaId,
                                                         String areaLevel, String areaName, String areaParentId, String assignCount,
                                                         String carIdType, String consignee, String phone, String plateNumber,
                                                         String continueFlag, String askPriceOrderId, String brandCode, String mcid,
                                                         String counts, String mids, String subgroups, String oes, String prices,
                                                         String structImgs) {
        // Starts from the submit map so both requests share the same keys and null handling. The
        // returned map is a fresh HashMap, so adding to it is allowed.
        Map<String, String> params = submitAskOrder(vin, carModelId, pjIds, pjNames, pjOEs, pjNums, images, note, invoice, goodsQuality,
                assignSupplierId, assignType, goodsType, areaId, areaLevel, carIdType, consignee, phone, plateNumber, continueFlag,
                askPriceOrderId, brandCode, mcid, counts, mids, subgroups, oes, prices, structImgs);
        // putAll overwrites on clashes, but none of these three keys appears in the submit map.
        params.putAll(of("areaName", areaName, "areaParentId", areaParentId, "assignCount", assignCount));
        return params;
    }

    public static Map<String, RequestBody> paramAddPhote(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // Sends the fixed form value askPrice under the key type, alongside the image.
        params.put("type", RequestBody.create(MultipartBody.FORM, "askPrice"));
        return params;
    }
}

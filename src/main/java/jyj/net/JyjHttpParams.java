/*
 * Builds each call's business parameters as a String map. Most factories hand their key and value
 * pairs to of(), which turns null values into empty strings. The result goes to the matching
 * JyjHttpRequest wrapper as its params. paramAddPhote builds a multipart map instead, and
 * paramApiMallGoodsList adds one key chosen at run time.
 */
package jyj.net;

import java.util.HashMap;

import jyj.goods.list.bean.FilterBean;

/**
 * 汽配云接口的业务参数，一个接口一个方法；签名参数由 JyjHttpRequest 加上。
 */
public class JyjHttpParams extends HashMap<String, String> {
    /**
     * Page size fixed by paramListAskOrder and paramApiMallGoodsList; the other list factories
     * take pageSize from their caller.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Retrofit refuses null values, so a missing value is sent empty.
     */
    private static JyjHttpParams of(String... keysAndValues) {
        JyjHttpParams params = new JyjHttpParams();
        // Reads the arguments in pairs, so a trailing key without a value is ignored: of("a", "1",
        // "b") gives {a=1}. A repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // E.g. of("vin", null) gives {vin=""}, so the parameter is still sent, empty.
            params.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return params;
    }

    // 配件
    public static JyjHttpParams paramListProduct(String keyWords, String carModelId) {
        return of("keyWords", keyWords, "carModelId", carModelId);
    }

    /** 按关键字（配件名称）查该车型（或VIN）的配件 */
    public static JyjHttpParams paramListParts(String keyWords, String carModelId, String vin) {
        return of("keyWords", keyWords, "carModelId", carModelId, "vin", vin);
    }

    /** 上传图片：文件作为表单的 file 部分 */
    public static java.util.Map<String, okhttp3.RequestBody> paramAddPhote(java.io.File file) {
        java.util.Map<String, okhttp3.RequestBody> parts = new HashMap<>();
        parts.put("file\"; filename=\"" + file.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), file));
        return parts;
    }

    // 询价单
    /** status: 1 全部, 2 报价中, 3 已报价, 4 已取消, 6 已下单, 7 已过期 */
    public static JyjHttpParams paramListAskOrder(String status, String pageNo) {
        // E.g. status "2" and pageNo "3" give {status=2, pageNo=3, pageSize=10}.
        return of("status", status, "pageNo", pageNo, "pageSize", String.valueOf(PAGE_SIZE));
    }

    public static JyjHttpParams paramCancelAskOrder(String askOrderId) {
        return of("askOrderId", askOrderId);
    }

    public static JyjHttpParams paramApiMallGoodsGetGoodsById(String goodsId) {
        return of("goodsId", goodsId);
    }

    // 购物车
    public static JyjHttpParams paramApiMallCartAdd(String goodsNum, String goodsId) {
        return of("goodsNum", goodsNum, "goodsId", goodsId);
    }

    /** carts: 本地购物车的商品，每件为 goodsId:goodsNum:selected; */
    public static JyjHttpParams paramApiMallLoginCartAdd(String carts) {
        return of("carts", carts);
    }

    // 积压件商城订单（jyj）
    /** type: 0 全部, 1 待付款, 2 待收货, 3 已完成 */
    public static JyjHttpParams paramApiMallOrderLists(String pageNo, String pageSize, String type) {
        // Unlike paramListAskOrder, pageSize comes from the caller here.
        return of("pageNo", pageNo, "pageSize", pageSize, "type", type);
    }

    public static JyjHttpParams paramCommonList(String pageNo, String pageSize) {
        return of("pageNo", pageNo, "pageSize", pageSize);
    }

    public static JyjHttpParams paramApiMallOrderOrderRecoveryOrDel(String id) {
        return of("id", id);
    }

    public static JyjHttpParams paramApiMallOrderCancelOrderHeader(String id, String cancelReason) {
        return of("id", id, "cancelReason", cancelReason);
    }

    public static JyjHttpParams paramApiOrderPaySingle(String code) {
        return of("code", code);
    }

    public static JyjHttpParams paramApiJyjOrderToApply(String code) {
        return of("code", code);
    }

    /** type: 2 代收货款申请 */
    public static JyjHttpParams paramApiJyjOrderGetSmsCode(String phone, String type) {
        return of("phone", phone, "type", type);
    }

    public static JyjHttpParams paramApiJyjOrderCheckSmsCode(String phone, String code) {
        return of("phone", phone, "code", code);
    }

    public static JyjHttpParams paramApiJyjOrderApply(String code, String smsCode) {
        return of("code", code, "smsCode", smsCode);
    }

    public static JyjHttpParams paramApiMallOrderDetail(String code) {
        return of("code", code);
    }

    // 退货（jyj）
    /** orderId: 子订单id */
    public static JyjHttpParams paramApiMallRefundRefund(String orderId, String reason, String quantity) {
        return of("orderId", orderId, "reason", reason, "quantity", quantity);
    }

    public static JyjHttpParams paramApiMallRefundCancelRefund(String id) {
        return of("id", id);
    }

    /** 积压件商品列表：品类、车型，或按搜索方式 key（keyWords、vin、oem）查 content */
    public static JyjHttpParams paramApiMallGoodsList(FilterBean filter, String pageNo) {
        // categoryId and carLogoId are always present and empty when unset, so a keyword search
        // still sends them blank.
        JyjHttpParams params = of("pageNo", pageNo, "pageSize", String.valueOf(PAGE_SIZE),
                "categoryId", filter.categoryId, "carLogoId", filter.carLogoId);
        // The search key names the parameter itself: key "oem" with content "123" adds oem=123. A
        // null key, as for category or car filters, adds nothing. Plain searchData text gives
        // {pageNo, pageSize=10, categoryId="", carLogoId="", keyWords=text}.
        if (filter.key != null) params.put(filter.key, filter.content == null ? "" : filter.content);
        return params;
    }

    /** quoteGoodsIds: 询价单里选中的报价商品id，逗号分隔 */
    public static JyjHttpParams paramApiMallOrderToConfirm(String quoteGoodsIds) {
        return of("quoteGoodsIds", quoteGoodsIds);
    }

    /** activityName: 2 询价单下单 */
    public static JyjHttpParams paramApiMallOrderSubmit(String quoteGoodsIds, String activityName) {
        return of("quoteGoodsIds", quoteGoodsIds, "activityName", activityName);
    }
}

package jyj.net;

import java.util.HashMap;

/**
 * 汽配云接口的业务参数，一个接口一个方法；签名参数由 JyjHttpRequest 加上。
 */
public class JyjHttpParams extends HashMap<String, String> {
    public static final int PAGE_SIZE = 10;

    /**
     * Retrofit refuses null values, so a missing value is sent empty.
     */
    private static JyjHttpParams of(String... keysAndValues) {
        JyjHttpParams params = new JyjHttpParams();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return params;
    }

    // 配件
    public static JyjHttpParams paramListProduct(String keyWords, String carModelId) {
        return of("keyWords", keyWords, "carModelId", carModelId);
    }

    // 询价单
    /** status: 1 全部, 2 报价中, 3 已报价, 4 已取消, 6 已下单, 7 已过期 */
    public static JyjHttpParams paramListAskOrder(String status, String pageNo) {
        return of("status", status, "pageNo", pageNo, "pageSize", String.valueOf(PAGE_SIZE));
    }

    public static JyjHttpParams paramCancelAskOrder(String askOrderId) {
        return of("askOrderId", askOrderId);
    }

    // 购物车
    public static JyjHttpParams paramApiMallCartAdd(String goodsNum, String goodsId) {
        return of("goodsNum", goodsNum, "goodsId", goodsId);
    }

    /** carts: 本地购物车的商品，每件为 goodsId:goodsNum:selected; */
    public static JyjHttpParams paramApiMallLoginCartAdd(String carts) {
        return of("carts", carts);
    }
}

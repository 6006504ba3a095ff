/*
 * Holds the server's reply to a loan application; toString turns it into JSON text through
 * GsonUtil.
 */
package jyj.order.bean;

import com.utils.GsonUtil;

/**
 * 代收货款申请的结果，retCode "0" 去支付结果页，"1" 已受理
 */
public class JyjApplyBean {
    public String retCode;
    public String retMsg;

    @Override
    public String toString() {
        return GsonUtil.GsonString(this);
    }
}

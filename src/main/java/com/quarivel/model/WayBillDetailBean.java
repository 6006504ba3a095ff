/*
 * Parses a waybill's detail reply into the waybill summary, sender, receiver, fee rows, package
 * rows and operation records. Any part the reply omits stays null. Status and classification
 * fields are kept as strings.
 */
package com.quarivel.model;

import java.util.List;

/**
 * 运单详情：运单信息、收发货方、费用、货物和跟踪记录
 */
public class WayBillDetailBean {
    public LogisticsWayBillDetailDtoBean logisticsWayBillDetailDto;
    public SendClientInfoBean sendClientInfo;
    public ReceiveClientInfoBean receiveClientInfo;
    public List<WaybillFeeVoListBean> waybillFeeVoList;
    public List<WayBillMesseagesBean> waybillMessages;
    public List<WaybillOperateVoListBean> waybillOperateVoList;

    public static class LogisticsWayBillDetailDtoBean {
        public String waybillNumber;
        public String waybillStatusStr;
        public String waybillClassifyStr;
        public String createTime;
        public String receivableGoods;
    }

    public static class SendClientInfoBean {
        public String clientName;
        public String phone;
        public String address;
    }

    /**
     * Has no fields, so the parser keeps none of the receiver data in the reply.
     */
    public static class ReceiveClientInfoBean {
    }

    public static class WaybillFeeVoListBean {
        public String feeAmount;
        public String freightPayerString;
        public String freightSettlementMethod;
    }

    public static class WayBillMesseagesBean {
        public String packageName;
        /**
         * Quantity stays a string and must be parsed before counting.
         */
        public String packageQuantity;
    }

    public static class WaybillOperateVoListBean {
        public String operateTime;
        public String operateType;
        public String operate;
    }
}

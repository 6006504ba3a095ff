/*
 * Holds three lists of payment entries, grouped as personal e-bank, enterprise e-bank and payment
 * platform, and all three share one nested entry type. Each entry carries an icon (a URL or a
 * style class), a bank name, a gate id and a pay-type code. getPayTypeText turns that code into a
 * fixed display label. The lists are stored and returned as given, with no copying or null checks.
 */
package com.elnelin.order.model;

import java.util.List;

public class BankBean {
    /**
     * All three lists use PersonalEbankBean, even for enterprise and platform entries, so one
     * entry shape serves every group.
     */
    private List<PersonalEbankBean> personalEbank;
    private List<PersonalEbankBean> enterpriseEbank;
    private List<PersonalEbankBean> paymentPlatform;

    public List<PersonalEbankBean> getPersonalEbank() {
        return personalEbank;
    }

    public void setPersonalEbank(List<PersonalEbankBean> personalEbank) {
        this.personalEbank = personalEbank;
    }

    public List<PersonalEbankBean> getEnterpriseEbank() {
        return enterpriseEbank;
    }

    public void setEnterpriseEbank(List<PersonalEbankBean> enterpriseEbank) {
        this.enterpriseEbank = enterpriseEbank;
    }

    public List<PersonalEbankBean> getPaymentPlatform() {
        return paymentPlatform;
    }

    public void setPaymentPlatform(List<PersonalEbankBean> paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    /**
     * One selectable payment entry; apart from the derived pay-type label, it is plain get/set
     * pairs.
     */
    public static class PersonalEbankBean {

        private String iconUrl;
        private String bankName;
        private String gateId;
        private String iconClass;
        private String payType;

        public String getPayType() {
            return payType;
        }

        public String getPayTypeText() {
            String payTypeStr = "";
            switch (payType) {
                case "100106":
                    payTypeStr = "银联安全支付";
                    break;
                case "100201":
                    payTypeStr = "易宝安全支付";
                    break;
                case "100601"://招行在线支付
                    payTypeStr = "招商储蓄银行支付";
                    break;
                case "100704": //量子在线支付
                    payTypeStr = "量子在线支付";
                    break;
                case "100709": //微信
                    payTypeStr = "微信支付";
                    break;
            }
            return payTypeStr;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getGateId() {
            return gateId;
        }

        public void setGateId(String gateId) {
            this.gateId = gateId;
        }

        public String getIconClass() {
            return iconClass;
        }

        public void setIconClass(String iconClass) {
            this.iconClass = iconClass;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}

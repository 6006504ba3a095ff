/*
 * Holds a vehicle check-in record as stored: the notes taken at the car, the signature and the
 * car's service settings. The outer class only wraps an Items object behind a getter. In Items, a
 * few fields are public and can be assigned directly, while the rest are private and read through
 * getters only, so their values come solely from deserialization.
 */
package com.obdator.autozierp.moudle.workorder.model;

/**
 * A vehicle check-in as stored: what was noted at the car, the signature and the car's service
 * settings.
 */
public class ReceiveVehicleBean {
    /**
     * Null when the response has no items; callers must check the result of getItems before
     * reading any fields.
     */
    private Items items;

    public Items getItems() {
        return items;
    }

    public static class Items {
        /**
         * Public, unlike most fields below, so these values can be read and changed directly
         * without getters.
         */
        public String signTime;
        public String signImgUrl;
        public String modelCode;
        public String insuranceExpiryDate;
        /** "2" when the insurer pays. */
        public String insuranceFlag;
        public String idMemberCards;
        public String idReservation;
        public String noReservation;
        private String billNo;
        private String billStatus;
        private String billType;
        private String billTypeName;
        private String oilLevel;
        /**
         * All mileages are kept as strings, so they must be parsed before they can be compared or
         * subtracted, e.g. mileage against maintainMileage.
         */
        private String mileage;
        private String maintainMileage;
        private String arriveMileage;
        private String deliveryTime;
        private String carGoods;
        private String oldPartsType;
        private String warnLightImage;
        private String customerState;
        private String facadeImageUrl;
        private String trimImageUrl;
        private String carImage;
        /**
         * Discounts arrive as strings and are not parsed here, so any rate calculation happens
         * elsewhere.
         */
        private String serviceDiscount;
        private String stuffDiscount;
        private String isMember;
        private String des;

        public String getBillNo() {
            return billNo;
        }

        public String getBillStatus() {
            return billStatus;
        }

        public String getBillType() {
            return billType;
        }

        public String getBillTypeName() {
            return billTypeName;
        }

        public String getOilLevel() {
            return oilLevel;
        }

        public String getMileage() {
            return mileage;
        }

        public String getMaintainMileage() {
            return maintainMileage;
        }

        public String getArriveMileage() {
            return arriveMileage;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getCarGoods() {
            return carGoods;
        }

        public String getOldPartsType() {
            return oldPartsType;
        }

        public String getWarnLightImage() {
            return warnLightImage;
        }

        public String getCustomerState() {
            return customerState;
        }

        public String getFacadeImageUrl() {
            return facadeImageUrl;
        }

        public String getTrimImageUrl() {
            return trimImageUrl;
        }

        public String getCarImage() {
            return carImage;
        }

        public String getServiceDiscount() {
            return serviceDiscount;
        }

        public String getStuffDiscount() {
            return stuffDiscount;
        }

        /**
         * Returns a String, not a boolean, despite the "is" prefix, so callers must compare its
         * value rather than test it directly.
         */
        public String isMember() {
            return isMember;
        }

        public String getDes() {
            return des;
        }
    }
}

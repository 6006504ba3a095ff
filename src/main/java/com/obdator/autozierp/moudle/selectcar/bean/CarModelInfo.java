package com.obdator.autozierp.moudle.selectcar.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Customer cars found by plate, VIN or owner. An ItemBean is the car the ERP screens pass on as
 * "userCar".
 */
public class CarModelInfo {
    public List<ItemBean> items;

    public static class ItemBean implements Serializable {
        public String idCar;
        public String idCustomer;
        public String carNo;
        public String carModel;
        public String modelCode;
        public String vin;
        public String customerName;
        public String cellPhone;
        public String lastMileage;
        public String maintainMileage;
        public String enterMiles;
        public String deliveryTime;
        public String customerState;
        public String oldPartsType;
        /** Comma-separated goods left in the car. */
        public String carGoods;
        /** Comma-separated warning lights shown on the dashboard. */
        public String warnLightImage;
        public String facadeImageUrl;
        public String trimImageUrl;
        public String idReservation;
        public String noReservation;
        public String ifWechat;
        public String isSaleCustomer;
        public int couponNum;
        public int memberNumber;

        public List<String> getCarGoodList() {
            return split(carGoods);
        }

        public List<String> getWarnLightImages() {
            return split(warnLightImage);
        }

        private static List<String> split(String s) {
            return TextUtils.isEmpty(s) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(",")));
        }
    }
}

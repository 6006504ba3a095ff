/*
 * Holds the parsed list response for on-hand vehicles: items carries one ItemsBean per work-order
 * row, with public fields filled by name from the response. The adapter reads display fields and
 * billStatus from each row, and the list view model copies rows into Bundles for the next screen.
 * The two helpers split comma-separated fields into lists each time they are called, with nothing
 * cached.
 */
package com.obdator.autozierp.moudle.onhandcar.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HanderCarListBean {
    /**
     * The list view model adds this whole list into its shared row list on every response;
     * ArrayList.addAll throws on null, so the response must carry a list even when it has no rows.
     */
    public List<ItemsBean> items;

    /**
     * Serializable because the list view model puts whole rows into a Bundle with putSerializable
     * under the key "item".
     */
    public static class ItemsBean implements Serializable {

        public String pkId;
        public String vin;
        public String carModel;
        public String mileage;
        public String billDate;
        public String billType;
        public String deliveryTime;
        /**
         * Status code matched by both the adapter's colour switch and the click handler's action
         * switch; neither accepts null, since a switch on a null String throws.
         */
        public String billStatus;
        public String customerName;
        public String cellPhone;
        public String factoryStatus;
        public String oldPartsType;
        public double maintainAmount;
        public String billStatusTxt;
        public String creationtime;
        public String modifiedtime;
        public String trimImageUrl;
        public String billNo;
        public String customerState;
        public String warnLightImage;

        public String idCustomer;
        public String idCar;
        public String carNo;
        public String creator;
        public String modifier;
        public String idOwnOrg;
        public String carBrandName;
        public String carSeriesName;
        public String printUserName;
        public String serviceUserName;
        public String moneyUserName;
        public String printTime;
        public String carImage;
        public String creatorName;
        public String beginDate;
        public String endDate;
        public String dateRange;
        public String billStatusArray;
        public String printBeginDate;
        public String printEndDate;
        public String billStatusName;
        public String billTypeName;
        public String businessType;
        public String maintainType;
        public String maintainMileage;
        public String noReservation;
        public String idMaintain;
        public String idEmployee;
        public String idReservation;
        public String facadeImageUrl;
        /**
         * Comma-separated value read back by getCarGoodList and also handed on unsplit to the
         * register screen.
         */
        public String carGoods;
        /**
         * Forwarded to the register screen as lastMileage, not under its own name.
         */
        public String arriveMileage;
        public String signImgUrl;
        public String signTime;

        /**
         * Returns a new empty, growable ArrayList when carGoods is null or empty; otherwise a
         * fixed-size list backed by the split array, so add or remove on that result throws
         * UnsupportedOperationException. String.split drops trailing empty pieces but keeps inner
         * ones: "a,,b," gives [a, , b].
         */
        public List<String> getCarGoodList() {
            if (TextUtils.isEmpty(carGoods)) {
                return new ArrayList<>();
            }
            return Arrays.asList(carGoods.split(","));
        }

        /**
         * Same splitting rules as getCarGoodList, applied to warnLightImage: "x.jpg,y.jpg" gives
         * two entries, and a value with no comma gives a one-entry list.
         */
        public List<String> getWarnLightImages() {
            if (TextUtils.isEmpty(warnLightImage)) {
                return new ArrayList<>();
            }
            return Arrays.asList(warnLightImage.split(","));
        }

        @Override
        public String toString() {
            // Covers only part of the fields, leaving out for example trimImageUrl,
            // facadeImageUrl, maintainAmount, carGoods and the sign fields; the click handler logs
            // this string for every tapped row.
            return "ItemsBean{" +
                    "pkId='" + pkId + '\'' +
                    ", billNo='" + billNo + '\'' +
                    ", billDate='" + billDate + '\'' +
                    ", idCustomer='" + idCustomer + '\'' +
                    ", idCar='" + idCar + '\'' +
                    ", carNo='" + carNo + '\'' +
                    ", vin='" + vin + '\'' +
                    ", carModel='" + carModel + '\'' +
                    ", mileage='" + mileage + '\'' +
                    ", customerName='" + customerName + '\'' +
                    ", cellPhone='" + cellPhone + '\'' +
                    ", billType='" + billType + '\'' +
                    ", deliveryTime='" + deliveryTime + '\'' +
                    ", billStatus='" + billStatus + '\'' +
                    ", creationtime='" + creationtime + '\'' +
                    ", modifiedtime='" + modifiedtime + '\'' +
                    ", creator='" + creator + '\'' +
                    ", modifier='" + modifier + '\'' +
                    ", idOwnOrg='" + idOwnOrg + '\'' +
                    ", carBrandName='" + carBrandName + '\'' +
                    ", carSeriesName='" + carSeriesName + '\'' +
                    ", printUserName='" + printUserName + '\'' +
                    ", serviceUserName='" + serviceUserName + '\'' +
                    ", moneyUserName='" + moneyUserName + '\'' +
                    ", printTime='" + printTime + '\'' +
                    ", carImage='" + carImage + '\'' +
                    ", creatorName='" + creatorName + '\'' +
                    ", beginDate='" + beginDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", dateRange='" + dateRange + '\'' +
                    ", billStatusArray='" + billStatusArray + '\'' +
                    ", printBeginDate='" + printBeginDate + '\'' +
                    ", printEndDate='" + printEndDate + '\'' +
                    ", factoryStatus='" + factoryStatus + '\'' +
                    ", billStatusName='" + billStatusName + '\'' +
                    ", billTypeName='" + billTypeName + '\'' +
                    '}';
        }
    }
}

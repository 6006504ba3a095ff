/*
 * Holds member cards as deserialized by Gson, each made of a header entity plus two detail lists,
 * one of parts and one of service entities. A card reports a list item type derived from its
 * header's card type code. initCardType pushes that code down into every detail row so a row
 * carries it without its card. The two unused getters give the unused count of the first row of
 * each detail list as text.
 */
package com.obdator.autozierp.moudle.washcar.bean;

import android.text.TextUtils;

import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberCardListBean {

    public List<ItemsBean> items;

    public static class ItemsBean implements MultiItemEntity {
        /**
         * Gson fills this field from either JSON key, "memberEntity" or "taMemberCard".
         */
        @SerializedName(value = "memberEntity", alternate = "taMemberCard")
        public MemberEntityBean memberEntity;
        public List<MemberCardPartDetailListBean> memberCardPartDetailList;
        public List<MemberEntityDetailListBean> memberEntityDetailList;


        /**
         * The codes "JCK", "CZK", "TCK" and "YK" map to item types 0 to 3. A missing header, a
         * null code or an unmatched code also yields 0, so such cards are laid out like "JCK".
         */
        @Override
        public int getItemType() {
            if (memberEntity != null) {
                if (TextUtils.equals(memberEntity.cardType, "JCK"))
                    return 0;
                if (TextUtils.equals(memberEntity.cardType, "CZK"))
                    return 1;
                if (TextUtils.equals(memberEntity.cardType, "TCK"))
                    return 2;
                if (TextUtils.equals(memberEntity.cardType, "YK"))
                    return 3;
            }
            return 0;
        }

        /**
         * Reads only the first part row. A null or empty list gives "", and an unused count of 5
         * gives "5".
         */
        public String getYCUnused(){
            if(memberCardPartDetailList != null && memberCardPartDetailList.size()>0){
                return ""+ memberCardPartDetailList.get(0).unusedNumber;
            }
            return "";
        }

        /**
         * Works like getYCUnused, but over the service-entity detail list.
         */
        public String getJCKUnused(){
            if(memberEntityDetailList != null && memberEntityDetailList.size()>0){
                return "" + memberEntityDetailList.get(0).unusedNumber;
            }
            return "";
        }

        //初始化cardType
        public void initCardType() {
            // Needs memberEntity set whenever either list is non-null, because its cardType is
            // read for every row. A null list is skipped.
            if (memberEntityDetailList != null) {
                for (MemberEntityDetailListBean entityDetailList : memberEntityDetailList) {
                    entityDetailList.carType = memberEntity.cardType;
                }
            }
            if (memberCardPartDetailList != null) {
                for (MemberCardPartDetailListBean memberCardPartDetailListBean : memberCardPartDetailList) {
                    memberCardPartDetailListBean.carType = memberEntity.cardType;
                }
            }
        }

        public static class MemberEntityBean {
            public String idMemberCard;
            public String memberCardNo;
            public String cardTypeName;
            public String pkId;
            public String name;
            public String cardType;
            public String relationCarNo;
            public String idCar;
            public String idCustomer;
            public String amount;
            public String balanceStatus;
            public String memo;
            public String favourableMoney;
            public String receiveAmount;
            public String prestoreAmount;
            public String vipMoney;
            public String oweAmount;
            public String unusedNumber;
            public String usedNumber;
            public String totalMoney;
            public String totalNumber;
            /**
             * Starts false, so a card is unselected until something sets it.
             */
            public boolean isSelect = false;
            public String activeDate;
            public String idOwnOrg;
            public String validate;
            public String endDate;
            public String creator;
            public String modifier;
            public String creationtime;
            public String modifiedtime;

            public int permanent;

            public String idEmployee;

        }

        public static class MemberCardPartDetailListBean implements Serializable{

            /**
             * Quantity starts at 1 and isBring at "0" when the bean is built by its default
             * constructor.
             */
            public int selectCount = 1;
            public String isBring = "0";
            public String idMemberCard;
            public String amount;
            public String idMdmPart;
            public String idPart;
            public String standard;
            public String categoryName;
            public String partBrand;
            public String unit;
            public String oe;
            public String supplierCode;
            public String stockNumber;
            public String number;
            public String idOwnOrg;
            public String partShowName;
            public String partName;
            public String ifGift;
            public boolean isSelect;
            /**
             * Set by initCardType to the owning card's cardType.
             */
            public String carType;
            public boolean isHeader;

            /**
             * The counts are ints here, unlike the String counts on MemberEntityBean, so the
             * getters above turn them into text.
             */
            public int unusedNumber;
            public int usedNumber;
            public String price;
            public String vipAmount;
            public String vipPrice;
        }

        public static class MemberEntityDetailListBean implements Serializable{

            public String idMemberCardEntity;
            public String amount;
            public String discount;
            public String idOwnOrg;
            public String idService;
            public String serviceName;
            public String ifGift;
            public String workHour;
            public String vipAmount;
            public String vipPrice;
            /**
             * Set by initCardType to the owning card's cardType.
             */
            public String carType;
            public String workHourPrice;
            public String idPartinfo;
            public boolean isHeader;
            public ArrayList<WorkOrderDetailBean.Employee> employeeList;

            public int unusedNumber;
            public int usedNumber;
            public boolean isSelect;
            public int number;
        }
    }
}

/*
 * Carries a repair order to be saved as plain public fields, which a caller fills before the
 * request is built. The four fees and totalMoney are doubles that the caller computes; nothing
 * here sums them or checks them against the rows. Each project and goods row carries its own
 * totalMoney, and images are told apart by imgNumber. Unset strings and lists stay null and unset
 * numbers stay 0.
 */
package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

/**
 * A repair order as it is saved: the base fields, fees and total, and its projects, goods and
 * images. id is empty for a new order.
 */
public class SaveOrderBean {
    public String id;
    public String carId;
    public String jobType;
    public String repairType;
    public String serviceAdvisorUserId;
    public String repairManId;
    public String insurerId;
    public String entryFactoryTime;
    public String mileage;
    public String sendPeopleName;
    public String sendPeoplePhone;
    public String note;
    public double agencyFee;
    public double testingFee;
    public double towingFee;
    public double otherFee;
    public double totalMoney;
    public List<Project> projectList;
    public List<Goods> goodsList;
    public List<Image> imageList;

    public static class Project {
        public String serviceProjectId;
        public String serviceProjectName;
        public double manHour;
        public double unitPrice;
        public double totalMoney;
    }

    public static class Goods {
        public String goodsId;
        public String goodsName;
        public int purchaseType;
        public int quantity;
        public double unitPrice;
        public double totalMoney;
    }

    public static class Image {
        public int imgNumber;
        public String imgUrl;
        public String imgNote;
    }
}

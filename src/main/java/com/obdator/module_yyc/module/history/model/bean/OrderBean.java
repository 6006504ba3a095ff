/*
 * Carries one repair order between the detail request, the order screens and the save request. The
 * two init methods prepare the same object for one use each. initText narrows imageList to
 * uploaded photos for display. initEdit pads imageList with the fixed photo slots and a trailing
 * add tile, then recomputes the totals. workToOrder flattens the edited state into a SaveOrderBean
 * and drops those placeholders. Both init methods first replace null lists and fees with empty
 * ones, and workToOrder's loops depend on that. orderBase must be set before update, initEdit or
 * workToOrder runs.
 */
package com.obdator.module_yyc.module.history.model.bean;

import com.obdator.module_yyc.module.workorder.model.bean.DropPartBean;
import com.obdator.module_yyc.module.workorder.model.bean.DropServiceBean;
import com.obdator.module_yyc.module.workorder.model.bean.SaveOrderBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceObdatorBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServicePackageBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceProjectBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One repair order: base data, projects, goods, images and additional fees, with the choices the
 * order form offers (repair types, insurers). The three subtotals and orderBase.totalMoney are
 * worked out by update().
 */
public class OrderBean {
    /** Notes of the three photos every order carries; their notes cannot be edited. */
    static final String[] FIXED_IMAGES = {"车辆正面", "车辆侧面", "仪表盘"};
    /** Note of the "add a photo" tile that ends the image list while editing. */
    static final String LAST = "last";

    public OrderBaseBean orderBase;
    public ArrayList<ProjectListBean> projectList;
    public ArrayList<GoodsListBean> goodsList;
    public ArrayList<ImageListBean> imageList;
    public OtherPriceBean otherPrice;
    public ArrayList<InsurerArrayBean> insurerArray;
    public ArrayList<RepairTypeArrayBean> repairTypeArray;
    public ArrayList<DeptArrayBean> deptArray;
    /**
     * Written only by update; until it runs, these hold whatever values the object was created
     * with.
     */
    public double projectTotal;
    public double stuffTotal;
    public double affixTotal;

    /**
     * Recomputes the project, goods and fee subtotals and the order total from the rows.
     */
    public void update() {
        // Subtotals come from each row's stored totalMoney, not from hours × price or quantity ×
        // price. Code that edits a row must therefore update its totalMoney before this runs. A
        // null list adds 0.
        double project = 0, stuff = 0;
        if (projectList != null) {
            for (ProjectListBean bean : projectList) project += bean.totalMoney;
        }
        if (goodsList != null) {
            for (GoodsListBean bean : goodsList) stuff += bean.totalMoney;
        }
        // Each subtotal is rounded to cents first. The order total is then the rounded sum of
        // those rounded values, so it is built from the same cent figures as the three subtotals.
        projectTotal = round(project);
        stuffTotal = round(stuff);
        affixTotal = otherPrice == null ? 0 : round(otherPrice.agencyFee + otherPrice.testingFee + otherPrice.towingFee + otherPrice.otherFee);
        // Throws NullPointerException when orderBase is null; only the lists and otherPrice may be
        // null here.
        orderBase.totalMoney = round(projectTotal + stuffTotal + affixTotal);
    }

    /**
     * Rounds to two decimals through Math.round, for example 1.006 → 100.6 → 101 → 1.01.
     * Math.round returns a long, so dividing by 100.0 is what turns the result back into a double
     * with cents.
     */
    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /**
     * Read-only view: only the images that were uploaded are shown.
     */
    public void initText() {
        fillLists();
        ArrayList<ImageListBean> images = new ArrayList<>();
        // Keeps entries with a non-empty imgUrl that are not the add tile, so empty fixed slots
        // left by initEdit are dropped too. The list is replaced, not filtered in place, and the
        // totals are not recomputed.
        for (ImageListBean bean : imageList) {
            if (bean.imgUrl != null && !bean.imgUrl.isEmpty() && !LAST.equals(bean.imgNote)) images.add(bean);
        }
        imageList = images;
    }

    /**
     * Edit view: the three fixed photo slots come first and the "add" tile last.
     */
    public void initEdit() {
        fillLists();
        // Pads only up to three entries, using the slot index as imgNumber. For example, with one
        // photo from the server, slots 1 车辆侧面 and 2 仪表盘 are added with empty urls. Entries already
        // present are not checked against the fixed notes.
        for (int i = imageList.size(); i < FIXED_IMAGES.length; i++) {
            imageList.add(new ImageListBean(i, "", FIXED_IMAGES[i]));
        }
        // The list has at least three entries here, so get(size - 1) cannot fail. This check stops
        // a second call from adding a second add tile. The tile's imgNumber is the list size at
        // that moment, for example 3.
        if (!LAST.equals(imageList.get(imageList.size() - 1).imgNote)) {
            imageList.add(new ImageListBean(imageList.size(), "", LAST));
        }
        // update needs orderBase, so initEdit throws on an order without base data.
        update();
    }

    private void fillLists() {
        // A missing otherPrice becomes a bean of zero fees, so affixTotal comes out as 0.
        if (projectList == null) projectList = new ArrayList<>();
        if (goodsList == null) goodsList = new ArrayList<>();
        if (imageList == null) imageList = new ArrayList<>();
        if (otherPrice == null) otherPrice = new OtherPriceBean();
    }

    /**
     * The order as it is saved; the "add" tile and photo slots without an image are left out.
     */
    public SaveOrderBean workToOrder() {
        // Recomputes first so the totalMoney that is sent matches the rows. The lists and
        // otherPrice must be non-null, as they are after either init method, or the copies below
        // throw.
        update();
        SaveOrderBean bean = new SaveOrderBean();
        bean.id = orderBase.id;
        bean.carId = orderBase.carId;
        bean.jobType = orderBase.jobType;
        bean.repairType = orderBase.repairType;
        bean.serviceAdvisorUserId = orderBase.serviceAdvisorUserId;
        bean.repairManId = orderBase.repairManId;
        bean.insurerId = orderBase.insurerId;
        bean.entryFactoryTime = orderBase.entryFactoryTime;
        bean.mileage = orderBase.mileage;
        bean.sendPeopleName = orderBase.sendPeopleName;
        bean.sendPeoplePhone = orderBase.sendPeoplePhone;
        bean.note = orderBase.note;
        bean.agencyFee = otherPrice.agencyFee;
        bean.testingFee = otherPrice.testingFee;
        bean.towingFee = otherPrice.towingFee;
        bean.otherFee = otherPrice.otherFee;
        bean.totalMoney = orderBase.totalMoney;
        bean.projectList = new ArrayList<>();
        for (ProjectListBean p : projectList) {
            SaveOrderBean.Project project = new SaveOrderBean.Project();
            project.serviceProjectId = p.serviceProjectId;
            project.serviceProjectName = p.serviceProjectName;
            project.manHour = p.manHour;
            project.unitPrice = p.unitPrice;
            project.totalMoney = p.totalMoney;
            bean.projectList.add(project);
        }
        bean.goodsList = new ArrayList<>();
        for (GoodsListBean g : goodsList) {
            SaveOrderBean.Goods goods = new SaveOrderBean.Goods();
            goods.goodsId = g.goodsId;
            goods.goodsName = g.goodsName;
            goods.purchaseType = g.purchaseType;
            goods.quantity = g.quantity;
            goods.unitPrice = g.unitPrice;
            goods.totalMoney = g.totalMoney;
            bean.goodsList.add(goods);
        }
        bean.imageList = new ArrayList<>();
        for (ImageListBean i : imageList) {
            // Follows the same rule as initText: only uploaded photos are sent, each keeping its
            // imgNumber. An empty middle slot therefore leaves a gap, for example numbers 0 and 2.
            if (LAST.equals(i.imgNote) || i.imgUrl == null || i.imgUrl.isEmpty()) continue;
            SaveOrderBean.Image image = new SaveOrderBean.Image();
            image.imgNumber = i.imgNumber;
            image.imgUrl = i.imgUrl;
            image.imgNote = i.imgNote;
            bean.imageList.add(image);
        }
        return bean;
    }

    /**
     * totalMoney here is overwritten by update, so a value read from the server lasts only until
     * update runs.
     */
    public static class OrderBaseBean {
        public String id;
        public String code;
        public String statusName;
        public String carId;
        public String carLicense;
        public String carModelName;
        public String vin;
        public String userName;
        public String userPhone;
        public String jobType;
        public String jobTypeName;
        public String orderFlagCN;
        public boolean isWYCFlag;
        public String repairType;
        public String repairTypeName;
        public String serviceAdvisorUserId;
        public String serviceAdvisorUserName;
        public String repairManId;
        public String repairManName;
        public String insurerId;
        public String insurerName;
        public String entryFactoryTime;
        public String mileage;
        public String lastMileage;
        public String lastMaintenanceMileage;
        public String sendPeopleName;
        public String sendPeoplePhone;
        public String note;
        public double totalMoney;
    }

    public static class ProjectListBean {
        public String serviceProjectId;
        public String serviceProjectName;
        public double manHour;
        public double unitPrice;
        public double totalMoney;
        /** 1: hours and price may be changed on the order. */
        public int canEdit;

        /**
         * Package projects get canEdit 0, while projects from the project list and the drop-down
         * source get 1.
         */
        public static ProjectListBean cover(ServicePackageBean.DiServicePackageProjectArrayBean project) {
            return of(project.projectId, project.projectName, project.manHour, project.unitPrice, 0);
        }

        public static ProjectListBean cover(ServiceProjectBean.ListBean project) {
            return of(project.projectId, project.projectName, project.manHour, project.projectUnitPrice, 1);
        }

        public static ProjectListBean cover(DropServiceBean.ItemsBean project) {
            return of(project.pkId, project.name, project.workHour, project.price, 1);
        }

        /**
         * totalMoney starts as the unrounded product, for example 1.5 hours at 80 gives 120.0.
         * Rounding happens only in update, on the sums.
         */
        private static ProjectListBean of(String id, String name, double manHour, double unitPrice, int canEdit) {
            ProjectListBean bean = new ProjectListBean();
            bean.serviceProjectId = id;
            bean.serviceProjectName = name;
            bean.manHour = manHour;
            bean.unitPrice = unitPrice;
            bean.totalMoney = manHour * unitPrice;
            bean.canEdit = canEdit;
            return bean;
        }
    }

    public static class GoodsListBean {
        /** Goods the shop bought itself: the only ones whose price may be changed on the order. */
        public static final int SELF_BOUGHT = 10;

        public String goodsId;
        public String goodsName;
        public String goodsStyle;
        public String brandName;
        public String serialNumber;
        public int purchaseType;
        public String purchaseTypeCN;
        public int quantity;
        public double unitPrice;
        public double totalMoney;

        /**
         * Package goods take the package's goodsNumber as quantity, with purchaseType 0 and the
         * label 套餐. The other two sources start at quantity 1.
         */
        public static GoodsListBean cover(ServicePackageBean.DiServicePackageGoodsArrayBean goods) {
            return of(goods.goodsId, goods.goodsName, goods.brandName, goods.goodsStyle, goods.goodsNumber, goods.unitPrice, 0, "套餐");
        }

        public static GoodsListBean cover(ServiceObdatorBean.ListBean goods) {
            return of(goods.goodsId, goods.goodsName, goods.brandName, goods.goodsStyle, 1, goods.unitPrice, goods.purchaseType, goods.purchaseTypeCN);
        }

        public static GoodsListBean cover(DropPartBean.ItemsBean goods) {
            // Goods from this source are always marked SELF_BOUGHT with the label 自购, whatever the
            // source bean holds.
            return of(goods.pkId, goods.showName, goods.brand, goods.standard, 1, goods.sellPrice, SELF_BOUGHT, "自购");
        }

        private static GoodsListBean of(String id, String name, String brand, String style, int quantity, double unitPrice,
                                        int purchaseType, String purchaseTypeCN) {
            GoodsListBean bean = new GoodsListBean();
            bean.goodsId = id;
            bean.goodsName = name;
            bean.brandName = brand;
            bean.goodsStyle = style;
            bean.quantity = quantity;
            bean.unitPrice = unitPrice;
            // An int quantity times a double price gives a double, for example 3 × 25.5 = 76.5,
            // and it is stored unrounded.
            bean.totalMoney = quantity * unitPrice;
            bean.purchaseType = purchaseType;
            bean.purchaseTypeCN = purchaseTypeCN;
            return bean;
        }
    }

    public static class ImageListBean {
        public int imgNumber;
        public String imgUrl;
        public String imgNote;

        public ImageListBean() {
        }

        public ImageListBean(int imgNumber, String imgUrl, String imgNote) {
            this.imgNumber = imgNumber;
            this.imgUrl = imgUrl;
            this.imgNote = imgNote;
        }
    }

    public static class OtherPriceBean {
        /** 代办费 */
        public double agencyFee;
        /** 检测费 */
        public double testingFee;
        /** 拖车费 */
        public double towingFee;
        /** 其他费用 */
        public double otherFee;
    }

    /**
     * These choice lists for the order form are Serializable, unlike the order's row beans.
     */
    public static class InsurerArrayBean implements Serializable {
        public String insurerId;
        public String insurerName;
    }

    public static class RepairTypeArrayBean implements Serializable {
        public String repairType;
        public String repairTypeName;
    }

    public static class DeptArrayBean implements Serializable {
        public String deptName;
    }

    public static class DeptUserArrayBean implements Serializable {
        public String deptUserName;
    }
}

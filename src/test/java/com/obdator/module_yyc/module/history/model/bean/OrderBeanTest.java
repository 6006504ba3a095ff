/*
 * Checks OrderBean's calculations without any screen. update() fills the subtotals and the order
 * total, initEdit() pads the photo list for editing, initText() trims it for reading, and
 * workToOrder() builds the SaveOrderBean. Each test starts from one service project and one goods
 * line, both converted with cover() from package beans.
 */
package com.obdator.module_yyc.module.history.model.bean;

import static org.junit.Assert.assertEquals;

import com.obdator.module_yyc.module.workorder.model.bean.SaveOrderBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServicePackageBean;

import org.junit.Test;

import java.util.ArrayList;

/**
 * The order's money and photo rules: subtotals and total follow the rows and fees, editing shows
 * the three fixed photo slots and the "add" tile, and only uploaded photos are saved.
 */
public class OrderBeanTest {

    /**
     * Builds one project of 1.5 hours at 80.1 and one goods line of 3 at 19.9. orderBase must be
     * set, because the total is read from it and so is the id of the saved order.
     */
    private static OrderBean order() {
        OrderBean order = new OrderBean();
        order.orderBase = new OrderBean.OrderBaseBean();
        ServicePackageBean.DiServicePackageProjectArrayBean project = new ServicePackageBean.DiServicePackageProjectArrayBean();
        project.projectId = "301";
        project.manHour = 1.5;
        project.unitPrice = 80.1;
        ServicePackageBean.DiServicePackageGoodsArrayBean goods = new ServicePackageBean.DiServicePackageGoodsArrayBean();
        goods.goodsId = "701";
        goods.goodsNumber = 3;
        goods.unitPrice = 19.9;
        order.projectList = new ArrayList<>();
        order.projectList.add(OrderBean.ProjectListBean.cover(project));
        order.goodsList = new ArrayList<>();
        order.goodsList.add(OrderBean.GoodsListBean.cover(goods));
        return order;
    }

    @Test
    public void totalsAreTheRoundedSumsOfRowsAndFees() {
        OrderBean order = order();
        order.otherPrice = new OrderBean.OtherPriceBean();
        order.otherPrice.towingFee = 100;
        order.otherPrice.testingFee = 0.3;
        order.update();
        // Worked through: projects 1.5 × 80.1 = 120.15, goods 3 × 19.9 = 59.7, fees 100 + 0.3 =
        // 100.3, and the total is 120.15 + 59.7 + 100.3 = 280.15. A delta of 0 means each double
        // must match exactly.
        assertEquals(120.15, order.projectTotal, 0);
        assertEquals(59.7, order.stuffTotal, 0);
        assertEquals(100.3, order.affixTotal, 0);
        assertEquals(280.15, order.orderBase.totalMoney, 0);
    }

    @Test
    public void editingShowsTheFixedPhotoSlotsAndTheAddTile() {
        OrderBean order = order();
        order.imageList = new ArrayList<>();
        order.imageList.add(new OrderBean.ImageListBean(0, "http://host/front.jpg", "车辆正面"));
        order.initEdit();
        // Starting from the front photo alone, initEdit adds the side and dashboard slots and a
        // tile noted "last", which makes four. A second call must find that tile and add nothing.
        assertEquals(4, order.imageList.size());
        assertEquals("车辆侧面", order.imageList.get(1).imgNote);
        assertEquals("仪表盘", order.imageList.get(2).imgNote);
        assertEquals("last", order.imageList.get(3).imgNote);

        order.initEdit();
        assertEquals("editing twice adds no second tile", 4, order.imageList.size());
    }

    @Test
    public void onlyUploadedPhotosAreSavedAndTheTotalGoesWithTheOrder() {
        OrderBean order = order();
        order.orderBase.id = "9";
        order.initEdit();
        order.imageList.get(1).imgUrl = "http://host/side.jpg";
        // Only the side slot has a url, so it is the single image saved. No fees were set, so the
        // total is 120.15 + 59.7 = 179.85, and the ids and quantities carry over under the saved
        // bean's own field names.
        SaveOrderBean saved = order.workToOrder();
        assertEquals("9", saved.id);
        assertEquals(1, saved.imageList.size());
        assertEquals("车辆侧面", saved.imageList.get(0).imgNote);
        assertEquals(179.85, saved.totalMoney, 0);
        assertEquals("301", saved.projectList.get(0).serviceProjectId);
        assertEquals(3, saved.goodsList.get(0).quantity);
    }

    @Test
    public void readingShowsOnlyUploadedPhotos() {
        OrderBean order = order();
        order.initEdit();
        order.imageList.get(2).imgUrl = "http://host/dash.jpg";
        // Of the padded list, only the dashboard slot has a url, and initText leaves that photo
        // alone: the empty slots and the add tile go.
        order.initText();
        assertEquals(1, order.imageList.size());
        assertEquals("仪表盘", order.imageList.get(0).imgNote);
    }
}

/*
 * Builds the fixed entry lists used by the home package and later fills in their counts. Static
 * factories return ToolsBean objects wrapped in MultiItem with an int tag: 2 for icon entries and
 * 3 for counted entries. Which entries appear depends on the login state and role string held by
 * YYUser. Counted entries start with the placeholder "--". setValue or setYYCValue later replace
 * it by matching the entry's name against fixed labels, so the name is the key that links an entry
 * to a field of the response.
 */
package com.daltatix.home.model;

import android.text.TextUtils;

import com.obdator.autozierp.moudle.remind.model.RemindStatus;
import com.obdator.module_yyc.base.YycIndexBean;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.useraddress.model.RelatedBean;
import com.yy.common.util.YYUser;

import java.util.ArrayList;

public class ToolsBean {
    /**
     * Drawable resource for icon entries; stays 0 when the name/value constructor is used.
     */
    public int resId;
    public String name;
    /**
     * Count text for counted entries; null after the icon constructor, and "--" from the factories
     * until a count arrives.
     */
    public String value;
    public boolean selected = false;

    public ToolsBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public ToolsBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    //功能
    public static ArrayList<MultiItem<ToolsBean>> getFunc() {
        ArrayList<MultiItem<ToolsBean>> list = new ArrayList<>();
        // Logged-in users get the five purchasing entries only when the role string contains "2"
        // or is empty. Any other logged-in role gets an empty list, and logged-out users get four
        // different entries.
        if (YYUser.getInstance().isLogined()) {
            if (YYUser.getInstance().getIdAppRole().contains("2") || YYUser.getInstance().getIdAppRole().equals("")) {
                list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_tire, "轮胎")));
                list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_maintain, "保养件")));
                list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_carmodel, "车型件")));
                list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_color_unsalable, "4S滞销件")));
                list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_inquiry, "询价")));
            }
        } else {
            list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_vin, "VIN码查询")));
            list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_pjcg, "配件采购")));
            list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_pjsj, "配件数据")));
            list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_wxjs, "维修技术")));
        }
        return list;
    }

    //待办
    public static ArrayList<MultiItem<ToolsBean>> getWait() {
        ArrayList<MultiItem<ToolsBean>> list = new ArrayList<>();
        // When hasYyc is true, six operation-center status entries come first. If isYyc is also
        // true the method stops there; otherwise role entries are appended after them.
        if (YYUser.getInstance().hasYyc()) {
            //运营中心
            list.add(new MultiItem<>(3, new ToolsBean("待提交", "--")));
            list.add(new MultiItem<>(3, new ToolsBean("待审核", "--")));
            list.add(new MultiItem<>(3, new ToolsBean("维修中", "--")));
            list.add(new MultiItem<>(3, new ToolsBean("待总检", "--")));
            list.add(new MultiItem<>(3, new ToolsBean("已驳回", "--")));
            list.add(new MultiItem<>(3, new ToolsBean("异常单", "--")));
            if (YYUser.getInstance().isYyc()) {
                return list;
            }
        }
        // Role 3 is stripped before matching: "2,3,9" loses ",3" and becomes "2,9", and "3" alone
        // becomes the empty string, which falls into the same case as "2". A trailing 9 adds
        // nothing, since each case and its ",9" twin list the same entries.
        switch (YYUser.getInstance().getIdAppRole().replaceAll("3|,3|3,", "")) {
            case "0":
            case "0,9":
                list.add(new MultiItem<>(3, new ToolsBean("单据待完工", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待结算", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待取车", "--")));
                break;
            case "1":
            case "1,9":
                list.add(new MultiItem<>(3, new ToolsBean("车间待完工", "--")));
                break;
            case "":
            case "2":
            case "2,9":
                list.add(new MultiItem<>(3, new ToolsBean("待付款", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待收货", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("已报价", "--")));
                break;
            // Union of the "0" and "1" cases, but in a different order: settlement and pickup come
            // before the two completion entries.
            case "0,1":
            case "0,1,9":
                list.add(new MultiItem<>(3, new ToolsBean("待结算", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待取车", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("单据待完工", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("车间待完工", "--")));
                break;
            // Purchasing entries of case "2" first, then the three entries of case "0".
            case "0,2":
            case "0,2,9":
                list.add(new MultiItem<>(3, new ToolsBean("待付款", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待收货", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("已报价", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("单据待完工", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待结算", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待取车", "--")));
                break;
            case "1,2":
            case "1,2,9":
                list.add(new MultiItem<>(3, new ToolsBean("待付款", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待收货", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("已报价", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("车间待完工", "--")));
                break;
            // Union of every role case: three purchasing entries, three order entries and one
            // workshop entry.
            case "0,1,2":
            case "0,1,2,9":
                list.add(new MultiItem<>(3, new ToolsBean("待付款", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待收货", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("已报价", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("单据待完工", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待结算", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("待取车", "--")));
                list.add(new MultiItem<>(3, new ToolsBean("车间待完工", "--")));
                break;
        }
        // With no default branch, a role string that matches no case leaves only the operation
        // entries, or an empty list.
        return list;
    }

    //提醒
    public static ArrayList<MultiItem<ToolsBean>> getRemind() {
        ArrayList<MultiItem<ToolsBean>> list = new ArrayList<>();
        // Eight icon entries in a fixed order, added regardless of login state or role, each
        // titled by the matching RemindStatus entry.
        list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_remind_custumerhurn, RemindStatus.CUSTUMERHURN.getTitle())));
        list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_remind_maintain, RemindStatus.MAINTAIN.getTitle())));
        list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_remind_insurance, RemindStatus.INSURANCE.getTitle())));
        list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_remind_driver, RemindStatus.DRIVER.getTitle())));
        list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_remind_annualn, RemindStatus.ANNUALN.getTitle())));
        list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_remind_birthday, RemindStatus.BIRTHDAY.getTitle())));
        list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_remind_card, RemindStatus.CARD.getTitle())));
        list.add(new MultiItem<>(2, new ToolsBean(R.mipmap.ic_remind_returnvisit, RemindStatus.RETURNVISIT.getTitle())));
        return list;
    }

    //订单统计
    public static ArrayList<MultiItem<ToolsBean>> getStatistics() {
        ArrayList<MultiItem<ToolsBean>> list = new ArrayList<>();
        // This icon comes from the com.obdator.autozierp R class, not the app's own R.
        list.add(new MultiItem<>(2, new ToolsBean(com.obdator.autozierp.R.mipmap.ic_statistics, "服务项目统计")));
        return list;
    }

    //设置value
    public void setValue(RelatedBean relatedBean) {
        // A switch on a null name throws NullPointerException. Names outside these seven labels,
        // including the six operation-center labels, leave value unchanged.
        switch (name) {
            case "待付款":
                // Only null maps to "--"; an empty string from RelatedBean is kept as is, unlike
                // setYYCValue, which treats empty as missing.
                value = relatedBean.getWaitPayOrderNum() == null ? "--" : relatedBean.getWaitPayOrderNum();
                break;
            case "待收货":
                value = relatedBean.getWaitRecOrderNum() == null ? "--" : relatedBean.getWaitRecOrderNum();
                break;
            case "已报价":
                value = relatedBean.getHadAskOrderNum() == null ? "--" : relatedBean.getHadAskOrderNum();
                break;
            case "单据待完工":
                value = relatedBean.getUnfinishCount() == null ? "--" : relatedBean.getUnfinishCount();
                break;
            case "待结算":
                value = relatedBean.getUnpayCount() == null ? "--" : relatedBean.getUnpayCount();
                break;
            case "待取车":
                value = relatedBean.getUntakeCount() == null ? "--" : relatedBean.getUntakeCount();
                break;
            case "车间待完工":
                value = relatedBean.getAwaitCompletionNum() == null ? "--" : relatedBean.getAwaitCompletionNum();
                break;
        }
    }

    /**
     * Fills the six operation-center entries from a StatusCount, where TextUtils.isEmpty sends
     * both null and "" to "--". Role labels fall through unchanged, and the two setters share no
     * label, so calling both on every entry changes each entry at most once.
     */
    public void setYYCValue(YycIndexBean.StatusCount statusCount) {
        switch (name) {
            case "待提交":
                value = TextUtils.isEmpty(statusCount.createNum) ? "--" : statusCount.createNum;
                break;
            case "待审核":
                value = TextUtils.isEmpty(statusCount.check1Num) ? "--" : statusCount.check1Num;
                break;
            case "维修中":
                value = TextUtils.isEmpty(statusCount.workNum) ? "--" : statusCount.workNum;
                break;
            case "待总检":
                value = TextUtils.isEmpty(statusCount.check2Num) ? "--" : statusCount.check2Num;
                break;
            case "已驳回":
                value = TextUtils.isEmpty(statusCount.cancelNum) ? "--" : statusCount.cancelNum;
                break;
            case "异常单":
                value = TextUtils.isEmpty(statusCount.exceptionNum) ? "--" : statusCount.exceptionNum;
                break;
        }
    }

}

/*
 * Binds remind rows (RemindCarBean) into the item_remind layout, picking the fields and labels for
 * the shared views by the RemindStatus fixed at construction. For each row, convert registers
 * child clicks for the action button and the phone icon. It then switches on the status to fill
 * the name, phone, two detail lines and a day count, and hides the views that status does not use.
 * setNewData adds a "暂无数据" empty view the first time a null or empty list arrives.
 */
package com.obdator.autozierp.moudle.remind.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.remind.model.RemindCarBean;
import com.obdator.autozierp.moudle.remind.model.RemindStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：提醒列表的adapter
 */
public class RemindAdapter extends BaseQuickAdapter<RemindCarBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life, so every row of one list goes through the same switch case.
     */
    private RemindStatus mRemindStatus;

    public RemindAdapter(Context mContext, RemindStatus mRemindStatus) {
        super(R.layout.item_remind);
        // Set here because setNewData may inflate the empty view from mContext before any view
        // holder has been created.
        this.mContext = mContext;
        this.mRemindStatus = mRemindStatus;
    }

    @Override
    public void setNewData(@Nullable List<RemindCarBean> data) {
        super.setNewData(data);
        // The getEmptyViewCount check keeps later empty loads from installing a second empty view.
        if ((data == null || data.size() == 0) && getEmptyViewCount() == 0) {
            setEmptyView(getNoMSgView());
        }
    }
    /**
     * 设置无数据的View
     */
    private View getNoMSgView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_view, null);
        TextView textView = view.findViewById(R.id.tv_msg);
        textView.setText("暂无数据");
        return view;
    }


    @Override
    protected void convert(BaseViewHolder helper, RemindCarBean item) {
        // Taps on these two ids go to the adapter's item-child click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.tv_btn);
        helper.addOnClickListener(R.id.iv_phone);
        switch (mRemindStatus) {
            case MAINTAIN:
//                定期保养
                helper.setText(R.id.tv_username, item.naCustomer);
                helper.setText(R.id.tv_phone, item.cellPhone);
                helper.setText(R.id.tv_car_model, "车型：" + item.carModel);
                helper.setText(R.id.tv_car_licence, "车牌号：" + item.carNo);
                helper.setText(R.id.tv_time_1, "上次保养时间：" + item.maintainDate);
                helper.setText(R.id.tv_time_2, "预计下次保养：" + item.nextMaintainDate);
                helper.setText(R.id.tv_day, item.maintainDiff);
                break;
            case INSURANCE:
//                保险到期
                helper.setText(R.id.tv_username, item.naCustomer);
                helper.setText(R.id.tv_phone, item.cellPhone);
                helper.setText(R.id.tv_car_model, "车型：" + item.carModel);
                helper.setText(R.id.tv_car_licence, "车牌号：" + item.carNo);
                helper.setText(R.id.tv_time_1, "保险到期日：" + item.insuranceExpiryDate);
                // No case here shows a view again after setGone(false) hides it. Recycled rows
                // stay consistent only because every row of one adapter takes the same case.
                helper.setGone(R.id.tv_time_2, false);
                helper.setText(R.id.tv_day, item.insuranceExpiryDiff);
                break;
            case DRIVER:
//                驾照到期
                helper.setText(R.id.tv_username, item.naCustomer);
                helper.setText(R.id.tv_phone, item.cellPhone);
                helper.setText(R.id.tv_car_model, "车型：" + item.carModel);
                helper.setText(R.id.tv_car_licence, "车牌号：" + item.carNo);
                helper.setText(R.id.tv_time_1, "驾照到期日：" + item.driverExpiryDate);
                helper.setGone(R.id.tv_time_2, false);
                helper.setText(R.id.tv_day, item.driverExpiryDiff);
                break;
            case ANNUALN:
//                年检提醒
                helper.setText(R.id.tv_username, item.naCustomer);
                helper.setText(R.id.tv_phone, item.cellPhone);
                helper.setText(R.id.tv_car_model, "车型：" + item.carModel);
                helper.setText(R.id.tv_car_licence, "车牌号：" + item.carNo);
                helper.setText(R.id.tv_time_1, "到期日：" + item.annualDate);
                helper.setGone(R.id.tv_time_2, false);
                helper.setText(R.id.tv_day, item.annualDiff);
                break;
            case CARD:
//                卡到期
                helper.setText(R.id.tv_username, item.customerName);
                helper.setText(R.id.tv_phone, item.cellPhone);
                helper.setText(R.id.tv_car_model, "会员卡号：" + item.memberCardNo);
                helper.setText(R.id.tv_car_licence, "卡类型：" + item.cardType);
                helper.setText(R.id.tv_time_1, "卡截止日期：" + item.cardEndTime);
                helper.setGone(R.id.tv_time_2, false);
                helper.setText(R.id.tv_day, item.cardDiff);
                break;
            case CUSTUMERHURN:
//                客户流失提醒
                helper.setText(R.id.tv_username, item.customerName);
                helper.setText(R.id.tv_phone, item.cellPhone);
                helper.setText(R.id.tv_car_model, "车型：" + item.carModel);
                helper.setText(R.id.tv_car_licence, "车牌号：" + item.carNo);

                helper.setText(R.id.tv_time_1, "上次服务日期：" + item.lastServiceTime);
                helper.setText(R.id.tv_time_2, "未到店天数：" + item.days);
                helper.setText(R.id.tv_day, item.maintainDiff);
                // tv_day is filled and then its container rl_day is hidden, so churn rows show no
                // day count.
                helper.setGone(R.id.rl_day, false);
                break;
            case BIRTHDAY:
//                生日提醒
                helper.setText(R.id.tv_username, item.customerName);
                helper.setText(R.id.tv_phone, item.cellPhone);
                helper.setText(R.id.tv_car_model, "客户生日：" + item.birthday);
                // Birthday rows keep only the name, phone, birthday line and day count.
                helper.setGone(R.id.tv_car_licence, false);
                helper.setGone(R.id.tv_time_1, false);
                helper.setGone(R.id.tv_time_2, false);
                helper.setText(R.id.tv_day, item.birthdayExpiryDiff);
                break;
            case RETURNVISIT:
//                客户回访提醒
                helper.setText(R.id.tv_username, item.customerName);
                // The phone comes from customerTel here, not cellPhone.
                helper.setText(R.id.tv_phone, item.customerTel);
                helper.setText(R.id.tv_car_model, "车型：" + item.carModel);
                helper.setText(R.id.tv_car_licence, "车牌号：" + item.carNo);
                helper.setGone(R.id.tv_time_2, false);
                // Hiding tv_btn leaves the phone icon as the only visible clickable child.
                helper.setGone(R.id.tv_btn, false);
//                上面的逾期天数
                if (TextUtils.isEmpty(item.overdueDays)) {
                    helper.setGone(R.id.tv_time_1, false);
                } else {
                    helper.setGone(R.id.tv_time_1, true);
                    helper.setText(R.id.tv_time_1, "逾期天数：" + item.overdueDays);
                }
//                下面的天数
                if (TextUtils.isEmpty(item.maintainDiff)) {
                    helper.setGone(R.id.rl_day, false);
                } else {
                    helper.setGone(R.id.rl_day, true);
                    helper.setText(R.id.tv_day, item.maintainDiff);
                }
                break;
        }
    }
}

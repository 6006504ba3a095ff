/*
 * Binds repair tasks wrapped in CheckedBean to three row layouts, one for each task state, and
 * tracks which rows are checked. Only rows whose ifMajor is "1" can be selected. For those rows,
 * both the checkbox and a tap on the row flip the bean's flag. checkedItem then recounts the
 * checked rows and tells OnListCheckedListener whether any row is checked and whether every
 * selectable row is. Data must be loaded through setNewData, because it computes the selectable
 * total that checkedItem compares against. Completed rows also compare actual minutes with
 * standard minutes to pick a status icon.
 */
package com.obdator.autozierp.moudle.repair.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.repair.bean.CheckedBean;
import com.obdator.autozierp.moudle.repair.bean.RepairListBean;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.autozierp.widget.CenteredImageSpan;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The adapter is also its own item-click listener, registered in the constructor, so a tap
 * anywhere on a selectable row toggles it.
 */
public class RepairStateAdapter extends BaseMultiItemQuickAdapter<CheckedBean<RepairListBean>, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private OnListCheckedListener mOnListCheckedListener;
    /**
     * Number of rows whose ifMajor is "1", set by setNewData; checkedItem compares the checked
     * count with it to decide whether all rows are checked.
     */
    private int mAllCheckedCount;
    /**
     * Latest result of getmCheckedCount, refreshed on every checkedItem call.
     */
    private volatile int mCheckedCount;
    //是列表内容全选
    private boolean isAllChecked;


    public RepairStateAdapter() {
        // Starts with no data; rows arrive later through setNewData. Each CheckedBean type
        // constant is bound to its own layout.
        super(null);
        addItemType(CheckedBean.REPAIR_WAIT, R.layout.item_repair_await);
        addItemType(CheckedBean.REPAIR_WAIT_COMPLETION, R.layout.item_repair_wait_completion);
        addItemType(CheckedBean.REPAIR_COMPLETION, R.layout.item_repair_completion);
        setOnItemClickListener(this);
    }

    /**
     * Runs on every bind, including rebinds of recycled views, so each branch sets visibility and
     * listeners explicitly rather than relying on layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, CheckedBean<RepairListBean> item) {
        //只有 ifMajor 为 "1" 的项可以选择
        if (item.getItemType() == item.REPAIR_WAIT) {
            //待开工，需要选择框
            if (item.getT().getIfMajor().equals("1")) {
                helper.getView(R.id.cb_item).setEnabled(true);
                // The old listener is cleared before setChecked so that restoring a recycled
                // checkbox's state does not fire a listener bound to another item and overwrite
                // that item's flag.
                helper.setOnCheckedChangeListener(R.id.cb_item, null);
                helper.setChecked(R.id.cb_item, item.isChecked());
                // A user toggle writes back to this item's bean and recounts through checkedItem.
                helper.setOnCheckedChangeListener(R.id.cb_item, (buttonView, isChecked) -> {
                    item.setChecked(isChecked);
                    checkedItem();
                });
            } else {
                // Non-selectable rows still show the stored flag but are disabled; clearing the
                // listener first keeps setChecked from triggering a recount.
                helper.setOnCheckedChangeListener(R.id.cb_item, null);
                helper.setChecked(R.id.cb_item, item.isChecked());
                helper.getView(R.id.cb_item).setEnabled(false);
            }
        }


        if (item.getItemType() == item.REPAIR_WAIT_COMPLETION) {
            //待完工，需要选择框
            if (item.getT().getIfMajor().equals("1")) {
                helper.getView(R.id.cb_item).setEnabled(true);
                helper.setOnCheckedChangeListener(R.id.cb_item, null);
                helper.setChecked(R.id.cb_item, item.isChecked());
                helper.setOnCheckedChangeListener(R.id.cb_item, (buttonView, isChecked) -> {
                    item.setChecked(isChecked);
                    checkedItem();
                });
            } else {
                helper.setOnCheckedChangeListener(R.id.cb_item, null);
                helper.setChecked(R.id.cb_item, item.isChecked());
                helper.getView(R.id.cb_item).setEnabled(false);
            }


            // Each time line is hidden with setGone when its value is empty, so a recycled row
            // never shows another task's time.
            String startWorkTime = item.getT().getStartWorkTime();
            if (!TextUtils.isEmpty(startWorkTime)) {
                helper.setVisible(R.id.tv_time_start, true);
                helper.setText(R.id.tv_time_start, "开工时间：" + startWorkTime);
            } else {
                helper.setGone(R.id.tv_time_start, false);
            }

            String planEndWorkTime = item.getT().getPlanEndWorkTime();
            if (!TextUtils.isEmpty(planEndWorkTime)) {
                helper.setVisible(R.id.tv_time_end, true);
                helper.setText(R.id.tv_time_end, "预计完成时间：" + planEndWorkTime);
            } else {
                helper.setGone(R.id.tv_time_end, false);
            }
        }

        // Completed rows have no checkbox; clicks on the cancel button are routed through the
        // adapter's child-click listener.
        if (item.getItemType() == item.REPAIR_COMPLETION) {
            //已完工，取消按钮，无选择框
            helper.addOnClickListener(R.id.tv_cancel);

            String startWorkTime = item.getT().getStartWorkTime();
            if (!TextUtils.isEmpty(startWorkTime)) {
                helper.setVisible(R.id.tv_time_start, true);
                helper.setText(R.id.tv_time_start, "开工时间：" + startWorkTime);
            } else {
                helper.setGone(R.id.tv_time_start, false);
            }
            String endWorkTime = item.getT().getEndWorkTime();
            if (!TextUtils.isEmpty(endWorkTime)) {
                helper.setVisible(R.id.tv_time_end, true);
                helper.setText(R.id.tv_time_end, "完工时间：" + endWorkTime);
            } else {
                helper.setGone(R.id.tv_time_end, false);
            }

            //实耗时间
            String serviceTime = item.getT().getServiceTime();
            String elapsedMinute = item.getT().getElapsedMinute();
            // A value of "0" counts as missing, so the actual-time line is hidden for zero
            // minutes.
            if (!TextUtils.isEmpty(elapsedMinute) && !elapsedMinute.equals("0")) {
                helper.setVisible(R.id.tv_time_real, true);
                helper.setText(R.id.tv_time_real, TxtUtils.text(ContextCompat.getColor(ActivityManager.getCurrentActivity(), R.color.org), Typeface.BOLD, "实际耗时：", elapsedMinute + "分钟"));
            } else {
                helper.setGone(R.id.tv_time_real, false);
            }
            // Resource id 0 clears the icon when either time is empty or "0", which also keeps
            // Float.valueOf below from parsing an empty string.
            if (TextUtils.isEmpty(serviceTime) || TextUtils.isEmpty(elapsedMinute) || serviceTime.equals("0") || elapsedMinute.equals("0")) {
                //实耗时间或标准时间为0，不显示图标
                helper.setImageResource(R.id.iv_time_flag, 0);
            } else {
                float totalTimeNum = Float.valueOf(serviceTime);
                float realTimeNum = Float.valueOf(elapsedMinute);
                // A difference of up to one minute counts as on time. Example: standard "30" with
                // actual "32" gives 2 > 1 and actual is larger, so the time-out icon; actual
                // "30.5" gives 0.5, so the normal icon; actual "25" gives the advance icon.
                if (Math.abs(realTimeNum - totalTimeNum) > 1) {
                    //差额1分钟以内算正常，超过时为超前或超时
                    if (realTimeNum > totalTimeNum) {
                        helper.setImageResource(R.id.iv_time_flag, R.mipmap.ic_time_out);
                    } else {
                        helper.setImageResource(R.id.iv_time_flag, R.mipmap.ic_time_advance);
                    }
                } else {
                    helper.setImageResource(R.id.iv_time_flag, R.mipmap.ic_time_normal);
                }
            }
        }

        // Numbering is the adapter position plus one, added before the string join, so the first
        // row reads "1、" followed by the service name.
        helper.setText(R.id.tv_head, helper.getAdapterPosition() + 1 + "、" + item.getT().getServiceName());
        // The repairman string is split on commas, and textWithImage puts the main-repair icon
        // after the first name.
        helper.setText(R.id.tv_percentage, textWithImage(item.getT().getRepairmanStr().split(",")));

        // The standard-time line applies to all three states and is hidden for an empty or "0"
        // value.
        String serviceTime = item.getT().getServiceTime();
        if (!TextUtils.isEmpty(serviceTime) && !serviceTime.equals("0")) {
            helper.setVisible(R.id.tv_time_total, true);
            helper.setText(R.id.tv_time_total, TxtUtils.text(ContextCompat.getColor(ActivityManager.getCurrentActivity(), R.color.org), Typeface.BOLD, "标准耗时：", serviceTime + "分钟"));
        } else {
            helper.setGone(R.id.tv_time_total, false);
        }
    }


    @Override
    public void setNewData(@Nullable List<CheckedBean<RepairListBean>> data) {
        super.setNewData(data);
        // An empty list gets the no-task view only once, and later empty loads reuse it. Non-empty
        // data recomputes the selectable total from the new mData.
        if (data == null || data.size() == 0) {
            if (getEmptyViewCount() == 0) {
                setEmptyView(getNoMSgView());
            }
        } else {
            //初始化全选条件
            mAllCheckedCount = getmAllCheckedCount();
        }
    }


    /**
     * Counts rows whose ifMajor is "1", the only rows that setAllChecked and onItemClick change.
     */
    private int getmAllCheckedCount() {
        int allCheckedCount = 0;
        for (CheckedBean<RepairListBean> repairListBeanCheckedBean : mData) {
            //只统计可选择的项
            if (repairListBeanCheckedBean.getT().getIfMajor().equals("1")) {
                allCheckedCount++;
            }
        }

        return allCheckedCount;
    }

    /**
     * Counts every row whose flag is set, whatever its ifMajor value.
     */
    private int getmCheckedCount() {
        int checkedCount = 0;
        for (CheckedBean<RepairListBean> repairListBeanCheckedBean : mData) {
            if (repairListBeanCheckedBean.isChecked()) {
                checkedCount++;
            }
        }
        return checkedCount;
    }

    /**
     * Inflated without a parent, against the current activity, with a message saying there are no
     * tasks.
     */
    private View getNoMSgView() {
        View view = LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.adapter_empty_view, null);
        ((TextView) view.findViewById(R.id.tv_msg)).setText("暂无任务");
        return view;
    }

    /**
     * Builds the repairman label from the first name, three carriage-return placeholders, then the
     * remaining names joined with commas. Example: "A,B,C" becomes "A\r\r\r,B,C". location is 1,
     * so the icon span covers the first placeholder at index 1 and the other two leave a gap
     * before ",B".
     */
    private SpannableStringBuilder textWithImage(String[] text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text[0]);
        ssb.append("\r");
        ssb.append("\r");
        ssb.append("\r");
        for (int i = 1; i < text.length; i++) {
            ssb.append(",").append(text[i]);
        }
        int location = text[0].length();
        //在第一个名字后面的占位字符上显示主修图标
        CenteredImageSpan span = new CenteredImageSpan(ActivityManager.getCurrentActivity(), R.mipmap.ic_repair_main);
        ssb.setSpan(span, location, location + 1, 256);
        return ssb;
    }

    /**
     * Only delegates to the superclass; the constructor passes this adapter itself.
     */
    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    /**
     * 选择变更监听接口
     */
    public void setListCheckedListener(OnListCheckedListener checkedListener) {
        // Receives every change reported by checkedItem; with no listener set, checkedItem only
        // refreshes the count.
        mOnListCheckedListener = checkedListener;
    }

    /**
     * 设置列表内容全部选择
     *
     * @param flag 是否选择
     */
    public void setAllChecked(boolean flag) {
        // Returns early when the requested state matches the stored one, so a repeated call
        // neither redraws the list nor notifies the listener.
        if (isAllChecked == flag) {
            return;
        }
        isAllChecked = flag;
        // Rows with any other ifMajor value keep their current flag.
        for (CheckedBean<RepairListBean> repairListBeanCheckedBean : mData) {
            //只改变可选择的项
            if (repairListBeanCheckedBean.getT().getIfMajor().equals("1")) {
                repairListBeanCheckedBean.setChecked(flag);
            }
        }
        // A full redraw makes convert re-sync every checkbox, and checkedItem then reports the new
        // totals.
        notifyDataSetChanged();
        checkedItem();
    }

    private void checkedItem() {
        // The count is refreshed before the null check, so it stays current even when no listener
        // is set.
        mCheckedCount = getmCheckedCount();//还的先获得选项数量
        if (mOnListCheckedListener == null) {
            return;
        }
        boolean hasChecked = mCheckedCount > 0;
        // The all-checked state is recomputed from the counts, so the guard in setAllChecked
        // follows individual toggles. Example: with 3 selectable rows, checking the third gives 3
        // == 3 and reports (true, true); unchecking one then reports (true, false).
        isAllChecked = mCheckedCount == mAllCheckedCount;
        Log.d("checked", mCheckedCount + " ," + mAllCheckedCount);
        mOnListCheckedListener.onListItemChecked(hasChecked, isAllChecked);
    }

    /**
     * A tap toggles only a selectable row, rebinds that row with its bean as payload, then reports
     * the new totals.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CheckedBean<RepairListBean> repairListBeanCheckedBean = (CheckedBean<RepairListBean>) adapter.getItem(position);
        //只有可选择的项才切换选中状态
        if (repairListBeanCheckedBean.getT().getIfMajor().equals("1")) {
            repairListBeanCheckedBean.setChecked(!repairListBeanCheckedBean.isChecked());
            notifyItemChanged(position, repairListBeanCheckedBean);
            checkedItem();
        }
    }

    /**
     * RepairEntity选择变更监听
     */
    public interface OnListCheckedListener {
        /**
         * @param hasCheck 列表是否有选中
         * @param allCheck 是否全选
         */
        void onListItemChecked(boolean hasCheck, boolean allCheck);
    }
}

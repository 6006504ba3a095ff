/*
 * Filter panel for a waybill list, with a time radio group and a status radio group. The time
 * group offers two preset ranges plus a custom range that shows a start and end date picker row.
 * When OK is tapped, the host activity, captured in onAttach only if it implements
 * MyWaybillDataListener, is told through onDataChanged. The host can then read the choices through
 * getDateStatus, getStartTime, getEndTime and getStatus. The start and end dates are kept as text
 * formatted by CalendarUtils.formatDateYMD2 and are ordered against each other with
 * String.compareTo.
 */
package com.quarivel.view;

import android.content.Context;
import android.view.View;

import base.lib.util.CalendarUtils;
import base.lib.util.ToastUtils;

import com.base.BaseFragment;
import com.bigkoo.pickerview.TimePickerView;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentMyWaybillBinding;

import java.util.Date;

public class MyWaybillFragment extends BaseFragment<FragmentMyWaybillBinding> implements View.OnClickListener {

    private String mStartTime = "";
    private String mEndTime = "";
    private TimePickerView mTimePickerView;
    /**
     * Assigned only in onAttach, and only when the host context implements the interface.
     */
    private MyWaybillDataListener mListener;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_waybill;
    }

    @Override
    protected void initViews() {
        mBinding.tvOk.setOnClickListener(this);
        mBinding.tvReset.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        // Choosing rb_time_3 shows the custom date row. The dates are reset to today only when the
        // group reports being pressed, so check() calls made in code do not reset them here; other
        // choices hide the row.
        mBinding.grgTime.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_time_3) {
                mBinding.llTime.setVisibility(View.VISIBLE);
                if (group.isPressed()) {
                    setTime();
                }
            } else {
                mBinding.llTime.setVisibility(View.GONE);
            }
        });
        // Both dates start as today, giving a one-day custom range until the user changes them.
        setTime();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                mListener.onDataChanged();
                break;
            case R.id.tv_reset:
                // Reset selects the first preset and clears the status group, so getStatus returns
                // "". It then sets both dates back to today.
                mBinding.grgTime.check(R.id.rb_time_1);
                mBinding.grgStatus.clearCheck();
                setTime();
                break;
            case R.id.tv_start_time:
                // The date pickers open only while the custom range is selected; otherwise the tap
                // is ignored.
                if (mBinding.grgTime.getCheckedRadioButtonId() != R.id.rb_time_3) {
                    return;
                }
                startTimeView(date -> {
                    long time = date.getTime();
                    String text = CalendarUtils.formatDateYMD2(time);
                    // A start date later than the current end is refused with a toast and nothing
                    // is stored. For example, with the end at today, picking tomorrow as start is
                    // refused, while picking today is accepted because equal strings compare as 0.
                    if (mEndTime.compareTo(text) < 0) {
                        ToastUtils.showToast("开始时间需小于结束时间");
                        return;
                    }
                    // The raw millisecond value is kept as the view's tag, while the getters
                    // return only the formatted text.
                    mBinding.tvStartTime.setTag(time);
                    mStartTime = text;
                    mBinding.tvStartTime.setText(mStartTime);
                });
                break;
            case R.id.tv_end_time:
                if (mBinding.grgTime.getCheckedRadioButtonId() != R.id.rb_time_3) {
                    return;
                }
                startTimeView(date -> {
                    long time = date.getTime();
                    String text = CalendarUtils.formatDateYMD2(time);
                    // This mirrors the start check: an end earlier than the current start is
                    // refused, and an equal date is accepted.
                    if (mStartTime.compareTo(text) > 0) {
                        ToastUtils.showToast("结束时间需大于开始时间");
                        return;
                    }
                    mBinding.tvEndTime.setTag(time);
                    mEndTime = text;
                    mBinding.tvEndTime.setText(mEndTime);
                });
                break;
        }
    }

    /**
     * Each call builds a new year-month-day picker with cyclic wheels. It always opens on the
     * current date, whatever was picked before.
     */
    private void startTimeView(TimePickerView.OnTimeSelectListener listener) {
        mTimePickerView = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
        mTimePickerView.setCyclic(true);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setTitle("选择时间");
        mTimePickerView.setOnTimeSelectListener(listener);
        mTimePickerView.show();
    }

    private void setTime() {
        mStartTime = mEndTime = CalendarUtils.formatDateYMD2(System.currentTimeMillis());
        mBinding.tvStartTime.setText(mStartTime);
        mBinding.tvEndTime.setText(mEndTime);
    }

    /**
     * Maps the two presets to "3" and "7". The custom range or no selection yields "".
     */
    public String getDateStatus() {
        String status = "";
        switch (mBinding.grgTime.getCheckedRadioButtonId()) {
            case R.id.rb_time_1:
                status = "3";
                break;
            case R.id.rb_time_2:
                status = "7";
                break;
        }
        return status;
    }

    public String getStartTime() {
        return mStartTime.trim();
    }

    public String getEndTime() {
        return mEndTime.trim();
    }

    /**
     * Maps each status button to the code the list filter expects. With no button checked, for
     * example after reset, it returns "".
     */
    public String getStatus() {
        String status = "";
        switch (mBinding.grgStatus.getCheckedRadioButtonId()) {
            case R.id.rb_status_1:
                status = "11";
                break;
            case R.id.rb_status_2:
                status = "1";
                break;
            case R.id.rb_status_3:
                status = "2";
                break;
            case R.id.rb_status_4:
                status = "3";
                break;
            case R.id.rb_status_5:
                status = "4";
                break;
            case R.id.rb_status_6:
                status = "6";
                break;
        }
        return status;
    }

    public interface MyWaybillDataListener {
        /**
         * 状态改变
         */
        void onDataChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyWaybillDataListener) {
            mListener = (MyWaybillDataListener) context;
        }
    }
}

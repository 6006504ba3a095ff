/*
 * Holds the filter state for the collection list: a time-range radio group with an optional custom
 * start and end date, a pay type group and a withdraw status group. The host activity pulls the
 * current values through the public getters each time it loads data, and the confirm button pushes
 * a change notice through the listener captured in onAttach. Custom dates are chosen with a
 * year-month-day picker, checked against each other, and default to today.
 */
package com.quarivel.view;

import android.content.Context;
import android.view.View;

import base.lib.util.CalendarUtils;
import base.lib.util.ToastUtils;

import com.base.BaseFragment;
import com.bigkoo.pickerview.TimePickerView;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentCollectionMoneyBinding;

import java.util.Date;

/**
 * 代收款页面-筛选
 */

public class CollectionOfMoneyFragment extends BaseFragment<FragmentCollectionMoneyBinding> implements View.OnClickListener {

    private TimePickerView mTimePickerView;
    /**
     * Set only when the hosting context implements the listener interface.
     */
    private CollectionOfMoneyDataListener mListener;

    /**
     * Kept as formatted date strings; start and end are compared lexicographically when the user
     * picks a date.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_collection_money;
    }

    @Override
    protected void initViews() {
        mBinding.tvOk.setOnClickListener(this);
        mBinding.tvReset.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);

        // The custom date row is shown only for rb_time_3. Dates are reset to today only when the
        // group reports itself pressed, and the reset button calls setTime() on its own.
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
        // Seeds both dates with today before the host's first request reads them.
        setTime();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok: {
                mListener.onDataChanged();
            }
            break;
            case R.id.tv_reset: {
                // Restores the first option in each group and today's dates, but does not notify
                // the host; the list reloads only after tv_ok.
                mBinding.grgTime.check(R.id.rb_time_1);
                mBinding.grgPay.check(R.id.rb_pay_1);
                mBinding.grgWithdraw.check(R.id.rb_withdraw_1);
                setTime();
            }
            break;
            case R.id.tv_start_time: {//开始日期
                // The picker opens only while the custom range option is checked; in other modes
                // the tap does nothing.
                switch (mBinding.grgTime.getCheckedRadioButtonId()) {
                    case R.id.rb_time_3: {
                        startTimeView(date -> {
                            long milliseconds = date.getTime();
                            String time = CalendarUtils.formatDateYMD2(milliseconds);
                            // Rejects a start string that sorts after the current end string: a
                            // toast is shown and the previous start is kept.
                            if (mEndTime.compareTo(time) < 0) {
                                ToastUtils.showToast("开始时间需小于结束时间");
                                return;
                            }
                            // The raw millisecond value is stored as the view's tag next to the
                            // formatted text.
                            mBinding.tvStartTime.setTag(milliseconds);
                            mStartTime = time;
                            mBinding.tvStartTime.setText(mStartTime);
                        });
                    }
                    break;
                }
            }
            break;
            case R.id.tv_end_time: {//结束日期
                switch (mBinding.grgTime.getCheckedRadioButtonId()) {
                    case R.id.rb_time_3: {
                        startTimeView(date -> {
                            long milliseconds = date.getTime();
                            String time = CalendarUtils.formatDateYMD2(milliseconds);
                            // This mirrors the start check: an end string that sorts before the
                            // current start is refused.
                            if (mStartTime.compareTo(time) > 0) {
                                ToastUtils.showToast("结束时间需大于开始时间");
                                return;
                            }
                            mBinding.tvEndTime.setTag(milliseconds);
                            mEndTime = time;
                            mBinding.tvEndTime.setText(mEndTime);
                        });
                    }
                    break;
                }

            }
            break;
        }
    }


    /**
     * Builds a new picker on each call, with cyclic scrolling and today preselected; the listener
     * runs when the user confirms a date.
     */
    private void startTimeView(TimePickerView.OnTimeSelectListener listener) {
        mTimePickerView = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
        mTimePickerView.setCyclic(true);
        mTimePickerView.setTime(new Date());//默认选中当前时间
        mTimePickerView.setTitle("选择时间");
        mTimePickerView.setOnTimeSelectListener(listener);
        mTimePickerView.show();
    }

    private void setTime() {
        // Both fields get the same formatted date for today, so a range chosen later starts out
        // valid.
        mStartTime = mEndTime = CalendarUtils.formatDateYMD2(System.currentTimeMillis());
        mBinding.tvStartTime.setText(mStartTime);
        mBinding.tvEndTime.setText(mEndTime);
    }

    /**
     * rb_time_1 maps to "3" and rb_time_2 to "7"; the custom option and any other state return an
     * empty string.
     */
    public String getDateStatus() {
        switch (mBinding.grgTime.getCheckedRadioButtonId()) {
            case R.id.rb_time_1:
                return "3";
            case R.id.rb_time_2:
                return "7";
            default:
                return "";
        }
    }

    /**
     * Returned whichever time option is checked, so the host always sends a start date alongside
     * dateStatus.
     */
    public String getStartTime() {
        return mStartTime.trim();
    }

    public String getEndTime() {
        return mEndTime.trim();
    }

    /**
     * rb_pay_2 maps to "4" and rb_pay_3 to "5"; the first option and anything unchecked return an
     * empty string.
     */
    public String getPayType() {
        switch (mBinding.grgPay.getCheckedRadioButtonId()) {
            case R.id.rb_pay_1:
                return "";
            case R.id.rb_pay_2:
                return "4";
            case R.id.rb_pay_3:
                return "5";
            default:
                return "";
        }
    }

    /**
     * rb_withdraw_2 maps to "5" and rb_withdraw_3 to "4"; the first option and any other state
     * return an empty string.
     */
    public String getWithdrawStatus() {
        switch (mBinding.grgWithdraw.getCheckedRadioButtonId()) {
            case R.id.rb_withdraw_1:
                return "";
            case R.id.rb_withdraw_2:
                return "5";
            case R.id.rb_withdraw_3:
                return "4";
            default:
                return "";
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CollectionOfMoneyDataListener) {
            mListener = (CollectionOfMoneyDataListener) context;
        }
    }

    public interface CollectionOfMoneyDataListener {
        void onDataChanged();
    }
}

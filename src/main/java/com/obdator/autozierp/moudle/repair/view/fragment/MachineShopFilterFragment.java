/*
 * Filter panel for the machine-shop list, where a radio group picks a date range and two text
 * fields show the resulting start and end dates as strings from CalendarUtils.formatDateYMD2. For
 * the preset choices, setTime computes both dates from the current clock. The custom choice
 * rb_time_4 instead lets the user pick each date with a year-month-day TimePickerView. The chosen
 * values live in mStartTime and mEndTime, and getStartTime, getEndTime and getDateStatus expose
 * them. The OK button only calls the listener's onDataChanged, so reading the values is left to
 * the caller, and getDateStatus reads mBinding, so it needs initViews to have run.
 */
package com.obdator.autozierp.moudle.repair.view.fragment;

import android.content.Context;
import android.view.View;

import base.lib.util.CalendarUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentMachineshopFilterBinding;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class MachineShopFilterFragment extends BaseFragment<FragmentMachineshopFilterBinding> implements View.OnClickListener {

    /**
     * Adopted from the host in onAttach when the host implements the interface; a later
     * setListener call replaces it.
     */
    private MachineShopFilterDataListener mListener;
    private TimePickerView mTimePickerView;
    /**
     * Both dates start empty and are overwritten by setTime during initViews, so after setup each
     * holds a formatted date.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_machineshop_filter;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        mBinding.tvOk.setOnClickListener(this);
        mBinding.tvReset.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);

        // Every range change recomputes both dates through setTime; only the custom choice
        // rb_time_4 leaves the llTime date row visible.
        mBinding.grgTime.setOnCheckedChangeListener((group, checkedId) -> {
            mBinding.llTime.setVisibility(View.VISIBLE);
            if (checkedId == R.id.rb_time_4) {
                mBinding.llTime.setVisibility(View.VISIBLE);
            } else {
                mBinding.llTime.setVisibility(View.GONE);
            }
            setTime();
        });

        // Fills the dates once for whichever button is checked at startup; with none checked,
        // start and end are both today.
        setTime();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ok) {
            mListener.onDataChanged();
        } else if (id == R.id.tv_reset) {
            // Reset returns to the first preset and recomputes, discarding any custom dates the
            // user picked.
            mBinding.grgTime.check(R.id.rb_time_1);
            setTime();
        } else if (id == R.id.tv_start_time) {
            // Pickers open only in custom mode; in preset modes tapping the date fields does
            // nothing.
            if (mBinding.grgTime.getCheckedRadioButtonId() == R.id.rb_time_4) {
                startTimeView(date -> {
                    String startTime = CalendarUtils.formatDateYMD2(date.getTime());
                    // The new start is compared as a string against the current end; a later start
                    // shows a toast and keeps the old value, while an equal date is accepted.
                    if (mEndTime.compareTo(startTime) < 0) {
                        ToastUtils.showToast("开始时间需小于结束时间");
                    } else {
                        mStartTime = startTime;
                        mBinding.tvStartTime.setText(mStartTime);
                    }
                });
            }
        } else if (id == R.id.tv_end_time) {
            if (mBinding.grgTime.getCheckedRadioButtonId() == R.id.rb_time_4) {
                startTimeView(date -> {
                    String endTime = CalendarUtils.formatDateYMD2(date.getTime());
                    // Mirror of the start check: an end before the current start is refused with a
                    // toast, and equal dates pass.
                    if (mStartTime.compareTo(endTime) > 0) {
                        ToastUtils.showToast("结束时间需大于开始时间");
                    } else {
                        mEndTime = endTime;
                        mBinding.tvEndTime.setText(mEndTime);
                    }
                });
            }
        }
    }

    /**
     * Builds a fresh picker on each call, opened on today's date, and hands the chosen Date to the
     * given callback.
     */
    private void startTimeView(TimePickerView.OnTimeSelectListener timeSelectListener) {
        mTimePickerView = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
        mTimePickerView.setCyclic(true);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setTitle("选择时间");
        mTimePickerView.setOnTimeSelectListener(timeSelectListener);
        mTimePickerView.show();
    }

    /**
     * End is always now. Start is 6 days earlier for rb_time_2, a 7-day span counting today (day
     * 10 back to day 4), and one month earlier for rb_time_3. Otherwise start is today, which
     * includes custom mode, so entering custom mode resets both dates to today.
     */
    private void setTime() {
        long end = System.currentTimeMillis();
        mEndTime = CalendarUtils.formatDateYMD2(end);
        long start = end;
        int checkedId = mBinding.grgTime.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_time_2) {
            start = subDay(start, 6);
        } else if (checkedId == R.id.rb_time_3) {
            start = subMonth(start);
        }
        mStartTime = CalendarUtils.formatDateYMD2(start);
        mBinding.tvStartTime.setText(mStartTime);
        mBinding.tvEndTime.setText(mEndTime);
    }

    /**
     * Calendar.add clamps the day when the earlier month is shorter, so the 31st of a month that
     * follows a 30-day month becomes the 30th.
     */
    private long subMonth(long date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        c.add(Calendar.MONTH, -1);
        return c.getTime().getTime();
    }

    private long subDay(long date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        c.add(Calendar.DATE, -days);//减少天数
        return c.getTime().getTime();
    }

    public String getStartTime() {
        return mStartTime.trim();
    }

    public String getEndTime() {
        return mEndTime.trim();
    }

    /**
     * Maps the three preset buttons to "1", "2" and "3"; custom mode or no selection gives the
     * empty string.
     */
    public String getDateStatus() {
        int checkedId = mBinding.grgTime.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_time_1) {
            return "1";
        } else if (checkedId == R.id.rb_time_2) {
            return "2";
        } else if (checkedId == R.id.rb_time_3) {
            return "3";
        }
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing the interface is taken; otherwise mListener stays null until
        // setListener is called.
        if (context instanceof MachineShopFilterDataListener) {
            mListener = (MachineShopFilterDataListener) context;
        }
    }

    public void setListener(MachineShopFilterDataListener listener) {
        mListener = listener;
    }

    /**
     * Host callback: onDataChanged fires when OK is pressed, and the getters supply the keyword,
     * status and date values that MachineShopFragment reads when loading.
     */
    public interface MachineShopFilterDataListener {
        void onDataChanged();

        String getKeyWords();

        String getTimeStatus();

        String getStartTime();

        String getEndTime();
    }
}

/*
 * Shows a dashboard of report cards for a date range and reloads it whenever the range or its
 * granularity changes. initViews wires the listeners and adapter, then calls initTime before
 * search. Each time view keeps the chosen instant as a Long tag and shows it as day or month text.
 * search sends that text to the server and fills the list with one BossBean per card, all holding
 * the same response. Tapping a card's title opens a help dialog for its code. Tapping its "all"
 * link opens BossWebViewActivity with the code and the displayed dates.
 */
package com.obdator.autozierp.moudle.boss.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.databinding.FragmentBossHomeBinding;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.boss.adapter.BossAdapter;
import com.obdator.autozierp.moudle.boss.model.BossBean;
import com.obdator.autozierp.moudle.boss.model.BossInfoBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.utils.TimeUtils;
import com.obdator.autozierp.widget.SpacesItemBossDecoration;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * BossHomeFragment
 * 总经理
 */

public class BossHomeFragment extends BaseFragment<FragmentBossHomeBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, RadioGroup.OnCheckedChangeListener {

    private BossAdapter bossAdapter;
    private TimePickerView mTimePickerView;

    public static BossHomeFragment newInstance() {
        return new BossHomeFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_boss_home;
    }

    @Override
    protected void initViews() {
        if (TextUtils.equals(SaveUserUtils.getIdAppRole(), "9")) {
            mBinding.flTitle.setBackgroundResource(R.drawable.rect_radius_half_white);
        } else {
            mBinding.flTitle.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.tvTimeStart.setOnClickListener(this);
        mBinding.tvTimeEnd.setOnClickListener(this);
        mBinding.rgTime.setOnCheckedChangeListener(this);

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.addItemDecoration(new SpacesItemBossDecoration(30));
        bossAdapter = new BossAdapter(getContext());
        bossAdapter.setOnItemChildClickListener(this);
        mBinding.recycleView.setAdapter(bossAdapter);

        // initTime must run before search: search reads the text that setTime writes, and with
        // empty text it would only show a toast and return. The date pickers also unbox both tags,
        // so the tags must be set first.
        initTime();
        search();

    }

    /**
     * Reads the dates from the text of the two time views rather than from their tags, so the
     * request carries whatever format setTime produced. On success it replaces the adapter data
     * with twelve rows that share the same BossInfoBean and differ only in item type. Each row's
     * view type then decides which part of the report it shows.
     */
    public void search() {
        String startTime = getTime(mBinding.tvTimeStart);
        String endTime = getTime(mBinding.tvTimeEnd);

        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showToast("请选择结束时间");
            return;
        }

        // The fragment is passed to applySchedulers, and HttpResultFunc unwraps the response
        // before onNext receives a BossInfoBean.
        SingleRetrofit.INSTANCE.getRequestApi().getBossReport(HttpParams.getBossReport(startTime, endTime))
                .compose(RetrofitService.applySchedulers(this))
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<BossInfoBean>() {
                    @Override
                    public void onNext(BossInfoBean bossInfoBean) {
                        if (bossInfoBean != null) {
                            List<BossBean> list = new ArrayList<>();
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_TITLE));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_ACTUAL));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_RECEIPT));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_CLIENT));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_MAIN_BUSINESS));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_CARD));
                            // BOSS_OTHER sits after BOSS_CARD here, so the display order does not
                            // follow the numeric order of the codes.
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_OTHER));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_IN_STOCK));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_PURCHASE));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_WARRANTY));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_RECE));
                            list.add(new BossBean<>(bossInfoBean, BossBean.BOSS_HANDLE));
                            bossAdapter.setNewData(list);
                        }
                        // Sent after every onNext, even when the bean is null and the list was
                        // left unchanged.
                        Messenger.getDefault().sendNoMsg("boss_complete");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time_start:
                // Stores the picked instant as the start tag and reformats it. If the new start
                // lies after the current end, the end is moved to the start. For example, with the
                // end on day 3 and a pick of day 5, both views end up on day 5 before the query
                // runs.
                startTimeView(date -> {
                    mBinding.tvTimeStart.setTag(date.getTime());
                    setTime(mBinding.tvTimeStart);
                    // start > end
                    long startTime = (long) mBinding.tvTimeStart.getTag();
                    long endTime = (long) mBinding.tvTimeEnd.getTag();
                    if (startTime > endTime) {
                        mBinding.tvTimeEnd.setTag(startTime);
                        setTime(mBinding.tvTimeEnd);
                    }
                    search();
                });
                break;
            case R.id.tv_time_end:
                // A picked end earlier than the start is replaced by the start, and a toast is
                // shown. An end equal to the start is accepted as is. Either way the end text is
                // refreshed and the report queried again.
                startTimeView(date -> {
                    long tag = (long) mBinding.tvTimeStart.getTag();
                    long time = date.getTime();
                    if (time >= tag) {
                        mBinding.tvTimeEnd.setTag(time);
                    } else {
                        mBinding.tvTimeEnd.setTag(tag);
                        ToastUtils.showToast("结束时间需大于开始时间");
                    }
                    setTime(mBinding.tvTimeEnd);
                    search();
                });
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }


    /**
     * Builds a new picker on every tap. When the day button is checked, the picker offers year,
     * month and day; any other choice offers only year and month. It always opens on the current
     * time, not on the instant already stored in the tag.
     */
    private void startTimeView(TimePickerView.OnTimeSelectListener selectListener) {
        TimePickerView.Type type;
        switch (mBinding.rgTime.getCheckedRadioButtonId()) {
            case R.id.rb_day:
                type = TimePickerView.Type.YEAR_MONTH_DAY;
                break;
            default:
                type = TimePickerView.Type.YEAR_MONTH;
                break;
        }
        mTimePickerView = new TimePickerView(getContext(), type);
        mTimePickerView.setCyclic(true);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setTitle("选择时间");
        mTimePickerView.setOnTimeSelectListener(selectListener);
        mTimePickerView.show();
    }

    /**
     * Both branches key off the clicked row's item type. The web page receives the displayed text
     * of the two time views, so it gets a day or a month string depending on the radio choice.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BossBean bossBean = (BossBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_title:
                BossHelperDialog.newInstance(bossBean.getItemType()).show(getChildFragmentManager(), BossHelperDialog.TAG);
                break;
            case R.id.tv_all:
                Intent intent = new Intent(getContext(), BossWebViewActivity.class);
                intent.putExtra("type", bossBean.getItemType());
                intent.putExtra("startTime", getTime(mBinding.tvTimeStart));
                intent.putExtra("endTime", getTime(mBinding.tvTimeEnd));
                startActivity(intent);
                break;
        }
    }

    /**
     * Changing the granularity throws away the chosen range. Both dates reset to the default
     * start, and the report reloads.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        initTime();
        search();
    }

    /**
     * Start and end get the same instant, so the default range is today in day mode, or the
     * current month in month mode.
     */
    private void initTime() {
        long startTime = getStartTime();
        mBinding.tvTimeStart.setTag(startTime);
        mBinding.tvTimeEnd.setTag(startTime);
        setTime(mBinding.tvTimeStart);
        setTime(mBinding.tvTimeEnd);
    }

    /**
     * Truncates the current time to local midnight. In month mode it first moves the date to day 1
     * of the month. For example, day 17 at 15:42 becomes day 1 at 00:00:00.000 in month mode, and
     * day 17 at 00:00:00.000 otherwise.
     */
    public long getStartTime() {
        Calendar c = Calendar.getInstance();
        switch (mBinding.rgTime.getCheckedRadioButtonId()) {
            case R.id.rb_month:
                c.set(Calendar.DAY_OF_MONTH, 1);
                break;
            default:
                break;
        }

        c.set(Calendar.HOUR_OF_DAY, 0); //小时设为0
        c.set(Calendar.MINUTE, 0);  //分钟设为0
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The tag must already hold a Long, or the unboxing cast fails. Day mode formats with
     * dateToDay; any other choice uses dateToMonth. The tag itself keeps the full instant.
     */
    private void setTime(TextView view) {
        long tag = (long) view.getTag();
        String time;
        switch (mBinding.rgTime.getCheckedRadioButtonId()) {
            case R.id.rb_day:
                time = TimeUtils.dateToDay(tag);
                break;
            default:
                time = TimeUtils.dateToMonth(tag);
                break;
        }
        view.setText(time);
    }

    /**
     * Returns the displayed string, which is what the server and the web page receive as the date.
     */
    private String getTime(TextView view) {
        return view.getText().toString();
    }

    @Override
    protected void initInjector() {

    }
}

/*
 * Builds the store home screen: a horizontal coupon list, a banner pager that moves on by itself,
 * a second pager for cars, and a vertical marquee of six labels. onCreateView binds the views and
 * calls initView, which attaches the adapters and starts a five-second RxJava timer that moves the
 * banner forward one page on the main thread. Touching the banner stops the timer, and lifting the
 * finger starts a new one. onStop stops the timer and lazyLoad1 starts it again.
 * mViewPagerSubscribe holds the latest timer subscription, which stop cancels.
 */
package com.evnovan;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.HorizontalListView;
import com.obdator.commonwidget.VericalMarqueeView;
import com.obdator.commonwidget.viewpagerindicator.CirclePageIndicator;
import com.common.fragment.BaseFragment;
import com.evnovan.adapter.ADPageAdapter;
import com.evnovan.adapter.CarPageAdapter;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StoreHomeFragment extends BaseFragment {

    @BindView(R.id.listview_coupon)
    HorizontalListView mListviewCoupon;
    @BindView(R.id.viewpager_banner)
    ViewPager mViewpagerBanner;
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;
    @BindView(R.id.vmarqueeView)
    VericalMarqueeView mMarqueeView;

    @BindView(R.id.viewpager_banner_car)
    ViewPager mViewpagerBannerCar;
    @BindView(R.id.indicator_car)
    CirclePageIndicator mIndicatorCar;
    @BindView(R.id.layout_recommand_car)
    LinearLayout mLayoutRecommandCar;

    private Observable mObervable;
    private Subscription mViewPagerSubscribe;
    private final boolean isAutoPlay = true;
    private ADPageAdapter mAdapter;
    /**
     * Index the timer last moved the banner to. It starts at 0 and only grows, so after three
     * ticks it is 3.
     */
    private int mCurrentPage = 0;
    private final List<View> views = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_home, container, false);

        ButterKnife.bind(this, view);

        initView();


        return view;
    }

    private void initView() {

        mAdapter = new ADPageAdapter(getActivity());
        mListviewCoupon.setAdapter(new CouponAdapter());

        mViewpagerBanner.setAdapter(mAdapter);
        mIndicator.setCentered(true);
        mIndicator.setViewPager(mViewpagerBanner);

        // Returning false leaves the event unconsumed, so the ViewPager still handles the swipe
        // itself.
        mViewpagerBanner.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                // Pausing on press keeps the timer from changing the page while the user is
                // dragging.
                case MotionEvent.ACTION_DOWN:
                    stop();
                    break;
                case MotionEvent.ACTION_UP:
                    start();
                    break;

            }
            return false;

        });


        CarPageAdapter adapter = new CarPageAdapter(getActivity());
        mViewpagerBannerCar.setAdapter(adapter);
        mIndicatorCar.setCentered(true);
        mIndicatorCar.setViewPager(mViewpagerBannerCar);

        start();

        setMarqueeViews();
    }



    private class CouponAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 11;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the list offers one, so only new rows are inflated. Every
            // row shows the same coupon layout.
            return convertView == null ? View.inflate(getContext(), R.layout.store_coupon_item, null) : convertView;
        }
    }


    private void setMarqueeViews() {
        // Clearing first keeps the list at six entries if this runs again.
        views.clear();
        for (int i = 0; i < 6; i++) {
            LinearLayout tv = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_marquee, null);
            TextView viewById = (TextView) tv.findViewById(R.id.tv_mq);
            viewById.setText("这是第" + i + "个标签");
            views.add(tv);
        }
        mMarqueeView.setViews(views);
    }



    private void start() {
        // interval(5, 5, SECONDS) first emits after five seconds and then every five seconds, so
        // the first page change comes five seconds after start.
        mViewPagerSubscribe = Observable
                .interval(5, 5, TimeUnit.SECONDS) //设置循环规则
                .subscribeOn(AndroidSchedulers.mainThread())//调用线程，在主线程中处理
                .observeOn(AndroidSchedulers.mainThread())//被观察着的线程，在主线程中处理
                .subscribe(l -> {
                    // The checks skip ticks that arrive when the adapter or pager is null, or when
                    // the adapter is empty.
                    if (mAdapter != null && mAdapter.getCount() > 0 && mViewpagerBanner != null) {
                        ++mCurrentPage;
                        mViewpagerBanner.setCurrentItem(mCurrentPage);
                    }
                });
    }

    private void stop() {
        // Does nothing when no timer was started or it is already cancelled.
        if (mViewPagerSubscribe != null && !mViewPagerSubscribe.isUnsubscribed()) mViewPagerSubscribe.unsubscribe();
    }

    @Override
    public void lazyLoad1() {
        start();
    }


    @Override
    public void onStop() {
        super.onStop();
        stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}

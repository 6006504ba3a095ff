/*
 * Shows recommended goods in a swipeable banner with a circle page indicator. onCreateView
 * inflates the layout and binds the pager and indicator, and initView attaches a new
 * AdvPageAdapter to the pager and then the indicator to the pager. setDatas later hands a goods
 * list to that adapter, sets it on the pager again and shows the indicator only when there is more
 * than one page. start runs a five-second timer on the main thread that moves the pager forward
 * and wraps to the first page, and stop cancels the subscription that start stores.
 */
package com.lanretor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.viewpagerindicator.CirclePageIndicator;
import com.lanretor.adapter.AdvPageAdapter;
import com.lanretor.model.RecommendGoods;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AdverFragment extends Fragment {
    @BindView(R.id.viewpager_banner_car)
    ViewPager mViewpagerBannerCar;
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;
    /**
     * Checked on every timer tick; while false, the ticks leave the page unchanged.
     */
    private boolean isAutoPlay = true;
    private static final String ARG_PARAM1 = "param1";
    private ArrayList<CharSequence> mParam1;
    /**
     * Page index that only the timer in start advances; it is not read back from the pager.
     */
    private int mCurrentPage = 0;
    private AdvPageAdapter mCarAdapter;
    private Subscription mViewPagerSubscribe;
    private List<RecommendGoods.RecommendGoodsList> lists = new ArrayList<>();

    public AdverFragment() {
    }

    /**
     * Stores the list in the arguments bundle, which onCreate reads back into mParam1.
     */
    public static AdverFragment newInstance(ArrayList<CharSequence> param1) {
        AdverFragment fragment = new AdverFragment();
        Bundle args = new Bundle();
        args.putCharSequenceArrayList(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getCharSequenceArrayList(ARG_PARAM1);
        }
    }

    /**
     * A null list is ignored and the previous data stays. With at least one good this dereferences
     * mIndicator, so onCreateView must have bound the views first.
     */
    public void setDatas(List<RecommendGoods.RecommendGoodsList> lists) {
        if (lists == null)
            return;
        this.lists = lists;
        // three goods per page; hide the indicator when there is only one page
        int times = lists.size() / 3;
        // Rounds the page count up: 7 goods give 7 / 3 = 2, plus 1 for the remainder, so 3 pages.
        // One page hides the indicator and more pages show it; 0 pages leaves it unchanged.
        if (lists.size() % 3 != 0) {
            times++;
        }
        if (times == 1) {
            mIndicator.setVisibility(View.GONE);
        } else if (times > 1) {
            mIndicator.setVisibility(View.VISIBLE);
        }
        if (mCarAdapter != null)
            mCarAdapter.setData(lists);
        if (mViewpagerBannerCar != null) {
            // Setting the adapter again makes the pager rebuild its pages from the new data.
            mViewpagerBannerCar.setAdapter(mCarAdapter);
        }
    }

    public void notifyDatas(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_adver, container, false);
        // Fills mViewpagerBannerCar and mIndicator, which initView uses on the next line.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mCarAdapter = new AdvPageAdapter(getActivity());
        mViewpagerBannerCar.setAdapter(mCarAdapter);
        mIndicator.setCentered(true);
        mIndicator.setViewPager(mViewpagerBannerCar);
    }

    private void start() {
        // The first tick comes after 5 seconds and then one every 5 seconds. Ticks are delivered
        // on the main thread, so the pager can be changed directly.
        mViewPagerSubscribe = Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (mCarAdapter != null && mCarAdapter.getCount() > 0 && isAutoPlay && mViewpagerBannerCar != null) {
                        mCurrentPage++;
                        // Wraps at the adapter's count: with 3 pages, index 2 becomes 3 and is
                        // reset to 0.
                        if (mCurrentPage == mCarAdapter.getCount()) {
                            mCurrentPage = 0;
                        }
                        mViewpagerBannerCar.setCurrentItem(mCurrentPage);
                    }
                });
    }

    private void stop() {
        if (!mViewPagerSubscribe.isUnsubscribed()) {
            mViewPagerSubscribe.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

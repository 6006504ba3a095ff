/*
 * Drawer page that lists car logos grouped by first letter in an expandable list, with a side
 * letter bar for jumping between groups. The logos load once in initViews, which appends them and
 * fills the letter bar with one letter per group. Tapping a logo adds a CarModelOneFragment on top
 * of this page in the same container. The back button asks the parent RepairFragment to close the
 * drawer.
 */
package com.ixlevia.repair.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.obdator.commonwidget.Floating.AppWrapperExpandableListAdapter;
import com.base.BaseFragment;
import com.ixlevia.repair.adapter.CarModelAdapter;
import com.ixlevia.repair.model.CarLogoBean;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragSelectCarmodelBinding;

import java.util.ArrayList;

import jyj.net.JyjHttpRequest;

public class SelectCarModelFragment extends BaseFragment<MallFragSelectCarmodelBinding> {
    private OverlayThread overlayThread;
    private Handler handler;
    private CarModelAdapter mCarModelAdapter;
    private ArrayList<CarLogoBean> mCarLogoBeans = new ArrayList<>();
    private ArrayList<String> letters = new ArrayList<>();
    private AppWrapperExpandableListAdapter mListAdapter;

    @Override protected int attachLayoutRes() {
        return R.layout.mall_frag_select_carmodel;
    }

    /**
     * Stores contentType in the arguments; RepairFragment passes its current category type here.
     */
    public static SelectCarModelFragment newInstance(String contentType) {

        Bundle args = new Bundle();
        args.putString("contentType", contentType);
        SelectCarModelFragment fragment = new SelectCarModelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void initViews() {

        overlayThread = new OverlayThread();
        handler = new Handler();
        mCarModelAdapter = new CarModelAdapter(getContext(), mCarLogoBeans);
        mListAdapter = new AppWrapperExpandableListAdapter(mCarModelAdapter);
        mBinding.listViewAll.setAdapter(mListAdapter);
        setListener();

        getCarLogo("");
    }

    private void setListener() {
        // The cast requires the parent fragment to be a RepairFragment.
        mBinding.buttonLeft.setOnClickListener(v -> ((RepairFragment) getParentFragment()).closeRight());

        mBinding.indexBarView.setOnTouchLetterChangeListenner((touch, l, index) -> {
            // 每个分组占一行标题加其子项
            int position = 0;
            // Assumes every group is expanded. For example, with groups of 3 and 5 logos, index 2
            // gives (3+1)+(5+1) = 10, the row of the third group's header.
            for (int i = 0; i < index; i++) {
                position += mListAdapter.getChildrenCount(i) + 1;
            }
            mBinding.listViewAll.setSelection(position);
            mBinding.textviewChar.setText(l);
            mBinding.textviewChar.setVisibility(View.VISIBLE);
            // Removing before posting keeps only one hide pending. The letter overlay disappears
            // 1.5 s after the last touch.
            handler.removeCallbacks(overlayThread);
            // 延迟1.5秒后执行，让overlay为不可见
            handler.postDelayed(overlayThread, 1500);
        });
        mCarModelAdapter.setModelCallBack((groupPosition, childPosition) -> {
            CarModelOneFragment carModelOneFragment = CarModelOneFragment.newInstance(mCarLogoBeans.get(groupPosition).carLogoList.get(childPosition).logoName, mCarLogoBeans.get(groupPosition).carLogoList.get(childPosition).logoCode, "");
            // add, not replace, keeps this list underneath the model page.
            getFragmentManager().beginTransaction().add(R.id.fragment_container, carModelOneFragment).commitAllowingStateLoss();
        });
        // Consuming group clicks stops groups from collapsing, which keeps the index-bar offsets
        // correct.
        mBinding.listViewAll.setOnGroupClickListener((parent, v, groupPosition, id) -> true);


    }

    /**
     * 获取车标列表
     *
     * @param keyword
     */
    private void getCarLogo(String keyword) {
        JyjHttpRequest.getCarLogo(HttpParams.getCarLogo(keyword)).subscribe(new ProgressSubscriber<ArrayList<CarLogoBean>>(getActivity()) {
            @Override public void onNext(ArrayList<CarLogoBean> carLogoBeans) {
                // New logos are appended to the list the adapter already holds. Groups are
                // expanded after the append, because the group count must include the new entries.
                mCarLogoBeans.addAll(carLogoBeans);
                int groupCount = mListAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    mBinding.listViewAll.expandGroup(i);
                }
                mCarModelAdapter.notifyDataSetChanged();
                for (CarLogoBean carLogoBean : carLogoBeans) {
                    // One letter per group, in the same order as the groups, so a letter's index
                    // is a group position.
                    letters.add(carLogoBean.firstWord);
                }
                mBinding.indexBarView.setLetters(letters);

            }
        });
    }

    /**
     * A Runnable posted on the handler, not a separate thread. It hides the letter overlay if the
     * view still exists.
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            if (mBinding.textviewChar != null) {
                mBinding.textviewChar.setVisibility(View.GONE);
            }
        }

    }
}

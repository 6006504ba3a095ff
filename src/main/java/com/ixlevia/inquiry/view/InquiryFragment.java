/*
 * Shows car logos grouped under first letters in an expandable list with a side letter index, and
 * opens a right-hand drawer for a chosen logo. initViews wires one shared list, mCarLogoBeans,
 * into CarModelAdapter and a wrapping list adapter, then fetches the logos; onNext refills that
 * same list in place and rebuilds the letters. A grid tap comes back through the model callback to
 * showRight, which searches the loaded groups or, if nothing is loaded yet, parks the name and
 * refetches. showSecond puts a SecondCarFragment in the drawer; show and hideSelf place or remove
 * an EnginnerFragment in its own container.
 */
package com.ixlevia.inquiry.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.obdator.commonwidget.Floating.AppWrapperExpandableListAdapter;
import com.base.BaseFragment;
import com.ixlevia.engineer.view.EnginnerFragment;
import com.ixlevia.repair.adapter.CarModelAdapter;
import com.ixlevia.repair.model.CarLogoBean;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragInquiryBinding;

import java.util.ArrayList;

import jyj.net.JyjHttpRequest;

public class InquiryFragment extends BaseFragment<MallFragInquiryBinding> {
    /**
     * Shared by reference with CarModelAdapter, so clearing and refilling it here changes what the
     * list shows; notifyDataSetChanged must follow.
     */
    private ArrayList<CarLogoBean> mCarLogoBeans = new ArrayList<>();
    private CarModelAdapter mCarModelAdapter;
    /**
     * Holds one firstWord per group in group order, so an index-bar position equals a group
     * position.
     */
    private ArrayList<String> letters = new ArrayList<>();
    private OverlayThread overlayThread;
    private Handler handler;
    private AppWrapperExpandableListAdapter mListAdapter;
    /**
     * Logo name tapped before any data was loaded; null or empty means nothing is pending.
     */
    private String carLogoName;
    private EnginnerFragment mEngineerFragment;

    @Override
    protected void initViews() {
        overlayThread = new OverlayThread();
        handler = new Handler();
        mCarModelAdapter = new CarModelAdapter(getContext(), mCarLogoBeans);
        mListAdapter = new AppWrapperExpandableListAdapter(mCarModelAdapter);
        mBinding.listViewAll.setAdapter(mListAdapter);
        setListener();
        getTechnicianCarLogo("1");
    }

    private void setListener() {
        // Each group ahead of the touched one takes one header row plus its one child, so with
        // every group expanded the flat row is twice the index; index 3 gives count 6.
        mBinding.indexBarView.setOnTouchLetterChangeListenner((isTouched, letter, index) -> {
            int count = 0;
            for (int i = 0; i < index; i++) {
                count += mListAdapter.getChildrenCount(i) + 1;
            }
            mBinding.listViewAll.setSelection(count);
            mBinding.textviewChar.setText(letter);
            mBinding.textviewChar.setVisibility(View.VISIBLE);
            // Removing the pending hide first restarts the 1500 ms timer, so the letter bubble
            // stays up while the finger keeps moving and vanishes 1.5 s after the last change.
            handler.removeCallbacks(overlayThread);
            handler.postDelayed(overlayThread, 1500);
        });
        mCarModelAdapter.setModelCallBack((i, j) -> showRight(mCarLogoBeans.get(i).carLogoList.get(j).logoName));
        // Returning true consumes group clicks, so the expanded groups are never collapsed by a
        // tap.
        mBinding.listViewAll.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }

    private void getTechnicianCarLogo(String number) {
        JyjHttpRequest.getTechnicianCarLogo(HttpParams.getCarLogo(number))
                .subscribe(new ProgressSubscriber<ArrayList<CarLogoBean>>(getActivity()) {
                    @Override
                    public void onNext(ArrayList<CarLogoBean> listBean) {
                        mCarLogoBeans.clear();
                        letters.clear();
                        mCarLogoBeans.addAll(listBean);
                        for (int i = 0; i < mListAdapter.getGroupCount(); i++) {
                            mBinding.listViewAll.expandGroup(i);
                        }
                        mCarModelAdapter.notifyDataSetChanged();
                        for (CarLogoBean carLogoBean : listBean) {
                            letters.add(carLogoBean.firstWord);
                        }
                        mBinding.indexBarView.setLetters(letters);
                        if(!TextUtils.isEmpty(carLogoName)){
                            // 数据加载前点击的品牌，加载完成后再展示
                            String pendingName = carLogoName;
                            // Cleared before showSecond so the parked name is used only once.
                            carLogoName = "";
                            showSecond(pendingName);
                        }
                    }
                });
    }

    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            if (mBinding.textviewChar != null)
                mBinding.textviewChar.setVisibility(View.GONE);
        }

    }

    public void hideSelf(){
        if(mEngineerFragment!=null) getChildFragmentManager().beginTransaction().remove(mEngineerFragment).commitAllowingStateLoss();
    }

    public void show(EnginnerFragment engineerFragment){
        this.mEngineerFragment = engineerFragment;
        getChildFragmentManager().beginTransaction().replace(R.id.frag_engineer,mEngineerFragment).commitAllowingStateLoss();
        mBinding.drawerLayout.closeDrawer(Gravity.END);
    }

    public void showRight(String carLogoName) {
        // With no data yet the name is parked and the list refetched; onNext then calls showSecond
        // with it.
        if (!(mCarLogoBeans.size() > 0)) {
            this.carLogoName = carLogoName;
            getTechnicianCarLogo("1");
        } else {
            showSecond(carLogoName);
        }
    }

    private void showSecond(String carLogoName){
        String logoCode = "";
        boolean flag = false;
        // Stops at the first logo whose name matches in any group; if none matches, the container
        // is not replaced and the drawer is not opened.
        for (CarLogoBean carLogoBean : mCarLogoBeans) {
            for (CarLogoBean.CarLogoList carLogoList : carLogoBean.carLogoList) {
                if (carLogoList.logoName.equals(carLogoName)) {
                    logoCode = carLogoList.logoCode;
                    flag = true;
                    break;
                }
            }
            if (flag) break;
        }
        if (flag) {
            getChildFragmentManager().beginTransaction().replace(R.id.layout_container, SecondCarFragment.newInstance(logoCode, carLogoName)).commitAllowingStateLoss();
            mBinding.drawerLayout.openDrawer(Gravity.END);
        }
    }

    public void hide() {
        mBinding.drawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_frag_inquiry;
    }

}

/*
 * Hosts the letter-indexed logo list, a side letter index bar and a drawer that opens from the end
 * side. initViews wires the binding to the injected view model. The index bar's letters and the
 * group expansion wait for a "complete" message through Messenger, which is registered here and
 * unregistered in onDestroy. Touching a letter scrolls the list and shows that letter in an
 * overlay, and a Handler hides the overlay 1.5 seconds after the last touch.
 */
package com.obdator.autozierp.moudle.car.carmodel.view;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragGoodsCarmodelBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelViewModel;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

import rx.functions.Action0;

public class CarModelFragment extends BaseFragment<FragGoodsCarmodelBinding> {

    @Inject
    CarModelViewModel mViewModel;
    /**
     * Both are created in initViews. The same Runnable instance must be reused so removeCallbacks
     * can cancel a hide that is still pending.
     */
    private Handler handler;
    private OverlayThread overlayThread;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_goods_carmodel;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {

        handler = new Handler();
        overlayThread = new OverlayThread();
        mBinding.setViewModel(mViewModel);
        mBinding.lvCarmodel.setAdapter(mViewModel.getWrapperAdapter());
        setListener();
    }

    private void setListener() {
        mBinding.indexBarView.setOnTouchLetterChangeListenner((flag, letter, position) -> {
            // Converts the letter index to a flat list position: each earlier group counts its
            // header plus its children. With one child per group, index 3 gives 3 × (1 + 1) = 6.
            // This only lines up when all groups are expanded.
            int sum = 0;
            for (int i = 0; i < position; i++) {
                sum += mViewModel.getWrapperAdapter().getChildrenCount(i) + 1;
            }
            mBinding.lvCarmodel.setSelection(sum);
            mBinding.tvChar.setText(letter);
            mBinding.tvChar.setVisibility(View.VISIBLE);
            // Removing before posting restarts the 1500 ms timer on each touch, so the overlay
            // stays visible while the finger keeps moving.
            handler.removeCallbacks(overlayThread);
            handler.postDelayed(overlayThread, 1500);
        });
        Messenger.getDefault().register(this, "complete", new Action0() {
            @Override
            public void call() {
                mBinding.indexBarView.setLetters(mViewModel.getLetters());
                mBinding.indexBarView.setVisibility(View.VISIBLE);
                // Expands every group so the flat-position sum in the index listener matches the
                // rows on screen.
                for (int i = 0; i < mViewModel.getWrapperAdapter().getGroupCount(); i++) {
                    mBinding.lvCarmodel.expandGroup(i);
                }
            }
        });
    }

    /**
     * Called from CarModelGridAdapter after a logo is tapped.
     */
    public void startDrawer() {
        mBinding.drawerLayout.openDrawer(Gravity.END);
    }

    public void closeDrawer() {
        mBinding.drawerLayout.closeDrawer(Gravity.END);
    }

    //隐藏悬浮显示的字母
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            mBinding.tvChar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, Messenger would keep this fragment registered after it is destroyed.
        Messenger.getDefault().unregister(this);
    }
}

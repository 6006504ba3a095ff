/*
 * Shows one EPC diagram at a time out of the list passed in the intent. loadParts reads mData at
 * mPosition, sets the titles and paging buttons, gives the diagram to the view model and requests
 * its parts; showParts then fills the list and swaps in a new EPCTopFragment for the image. Paging
 * by button or by the Pre and Next messages only moves mPosition and calls loadParts again. The
 * cart bar opens a bottom sheet that can start an inquiry or refresh the basket count, and both
 * submit and the back key return RESULT_OK.
 */
package com.obdator.module_inquiry.function.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.api.HttpParams;
import com.obdator.module_inquiry.api.ModuleApi;
import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.base.ModuleBaseDIActivity;
import com.obdator.module_inquiry.dagger2.component.DaggerModuleActivityComponent;
import com.obdator.module_inquiry.databinding.ActivityEpcDetailBinding;
import com.obdator.module_inquiry.function.dialog.SheetBottomDialog;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;
import com.obdator.module_inquiry.function.model.bean.EPCPartListBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCacheBean;
import com.obdator.module_inquiry.function.view.frgment.EPCTopFragment;
import com.obdator.module_inquiry.function.viewmodel.EPCDetailViewModel;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * describe: EPC零件详情：上方结构图（点热点定位零件），下方零件列表（点零件加入或移出询价篮），可翻到同级的上/下一张图。
 * Extras: data (ArrayList of EPCImageBean), position, vin, modelCode, isData (资料查询，不能加入询价篮).
 */
@Route(path = "/activity/EPCDetailActivity")
public class EPCDetailActivity extends ModuleBaseDIActivity<ActivityEpcDetailBinding> {
    @Inject
    ModuleAppBar mAppBar;
    @Inject
    EPCDetailViewModel mViewModel;

    /**
     * Diagrams that can be paged through; never null after initView, since a missing extra becomes
     * an empty list.
     */
    private ArrayList<EPCImageListBean.EPCImageBean> mData;
    /**
     * Index into mData of the diagram on screen. page keeps it in range, but the value from the
     * intent is used as given, so callers must pass a valid index into a non-empty list.
     */
    private int mPosition;
    private String mVin;
    private boolean isData;
    /**
     * Created on the first cart tap and reused afterwards.
     */
    private SheetBottomDialog sheetBottomDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_epc_detail;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerModuleActivityComponent.builder().activityComponent(mActivityComponent).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Unchecked cast of the serialized extra; the intent must carry an ArrayList of
        // EPCImageBean under data.
        mData = (ArrayList<EPCImageListBean.EPCImageBean>) getIntent().getSerializableExtra("data");
        if (mData == null) mData = new ArrayList<>();
        // Defaults to the first diagram when no position is passed.
        mPosition = getIntent().getIntExtra("position", 0);
        mVin = getIntent().getStringExtra("vin");
        isData = getIntent().getBooleanExtra("isData", false);

        mBinding.toolBar.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        mViewModel.initBinding(mBinding);
        mViewModel.getAdapter().setDataInit(isData);
        mBinding.bottom.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mViewModel.getAdapter().bindToRecyclerView(mBinding.bottom.recycleView);
        mViewModel.getAdapter().setEmptyView(R.layout.base_adapter_empty_view);
        // In read-only mode the cart bar is hidden, and initData then skips the basket count
        // request as well.
        mBinding.bottom.bottomCart.setVisibility(isData ? View.GONE : View.VISIBLE);

        mBinding.bottom.tvPre.setOnClickListener(v -> page(-1));
        mBinding.bottom.tvNext.setOnClickListener(v -> page(1));
        // The Pre and Next message tokens page exactly like the buttons; the registration is keyed
        // on this activity.
        Messenger.getDefault().register(this, "Pre", () -> page(-1));
        Messenger.getDefault().register(this, "Next", () -> page(1));
        // 询价：回到上一页（EPC目录），由它把询价篮转成询价单
        mBinding.bottom.tvSubmit.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        mBinding.bottom.layoutInquiryCart.setOnClickListener(v -> {
            if (sheetBottomDialog == null) {
                sheetBottomDialog = new SheetBottomDialog(this);
            }
            // The listener is set again on every tap, replacing the previous one on the reused
            // dialog.
            sheetBottomDialog.setListener(new SheetBottomDialog.GotoAskPriceListener() {
                @Override
                public void goPrice(InquiryCacheBean cache) {
                    Bundle bundle = new Bundle();
                    // Only askPriceOrder goes into the bundle, since InquiryCacheBean itself is
                    // not Serializable; the outer consignee and phone are not passed on.
                    bundle.putSerializable("cache", cache.askPriceOrder);
                    ARouter.getInstance().build("/activity/InquiryMainActivity").with(bundle).navigation();
                }

                @Override
                public void updateCarNum(String num) {
                    // The count passed in is not used; the view model reloads it instead.
                    mViewModel.getCartNum();
                }
            });
            sheetBottomDialog.show();
        });
    }

    @Override
    protected void initData() {
        loadParts();
        // The basket count is only requested outside read-only mode.
        if (!isData) mViewModel.getCartNum();
    }

    /**
     * Moves by step diagrams and reloads; a move past either end does nothing. With three diagrams
     * at position 2, page(1) gives 3, which is not below 3, so it returns; at position 0, page(-1)
     * gives -1 and returns.
     */
    private void page(int step) {
        int next = mPosition + step;
        if (next < 0 || next >= mData.size()) return;
        mPosition = next;
        loadParts();
    }

    private void loadParts() {
        // Nothing is shown or requested for an empty list, which also guards the get below.
        if (mData.isEmpty()) return;
        EPCImageListBean.EPCImageBean parent = mData.get(mPosition);
        mAppBar.title.set(parent.name);
        mBinding.bottom.tvTitle.setText(parent.name);
        // The paging row appears only with more than one diagram; the ends use INVISIBLE so the
        // row keeps its layout. With three diagrams at position 0, Pre is invisible and Next
        // visible.
        mBinding.bottom.lyNav.setVisibility(mData.size() > 1 ? View.VISIBLE : View.GONE);
        mBinding.bottom.tvPre.setVisibility(mPosition > 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.bottom.tvNext.setVisibility(mPosition < mData.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        // The view model gets the current diagram before its parts arrive.
        mViewModel.setParentData(parent);
        // Parts are fetched by the VIN and the current diagram's brandCode, mcid, num, subgroup
        // and mid, with BaseResultFunc unwrapping the reply. Only success is handled here, so on
        // failure the titles already show the new diagram while the list and image keep the
        // previous one.
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                .getLlqParts(HttpParams.getLlqParts(parent.brandCode, mVin, parent.mcid, parent.num, parent.subgroup, parent.mid))
                .compose(RxSchedules.observableIO2Main(this))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<EPCPartListBean>(this) {
                    @Override
                    public void onSuccess(EPCPartListBean bean) {
                        showParts(bean);
                    }
                });
    }

    private void showParts(EPCPartListBean bean) {
        // A missing image is replaced by an empty ImageBean so the view model never receives null.
        mViewModel.setImageInfo(bean.img != null ? bean.img : new EPCPartListBean.ImageBean());
        // Only the first group of part_detail is listed; a null or empty reply gives an empty list
        // and the empty view.
        List<EPCPartListBean.EPCPartBean> parts = bean.part_detail != null && bean.part_detail.size() > 0
                ? bean.part_detail.get(0) : new ArrayList<>();
        mViewModel.getAdapter().setNewData(parts);
        // A new fragment is built for every load and replaces the old one in fl_content.
        EPCTopFragment top = EPCTopFragment.newInstance(bean);
        // 点结构图上的热点，列表滚到位置号相同的零件
        top.setListener(key -> {
            // Scrolls to the first part whose label equals the hotspot key; TextUtils.equals
            // treats two nulls as equal, and no match leaves the list where it is.
            for (int i = 0; i < parts.size(); i++) {
                if (TextUtils.equals(parts.get(i).label, key)) {
                    mBinding.bottom.recycleView.scrollToPosition(i);
                    break;
                }
            }
        });
        // commitAllowingStateLoss lets the replace run even if the reply arrives after the state
        // was saved, without an IllegalStateException; the change may then be lost if the activity
        // is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, top).commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets RESULT_OK before the default key handling runs, so the caller gets the same
        // result whether the user submits or goes back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(Activity.RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }
}

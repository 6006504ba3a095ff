/*
 * Shows one repair order's detail list, with photos that can be viewed, updated or deleted. The
 * view model receives the binding and the "from" value and owns the detail adapter. initData loads
 * the order by repairOrderId. Taps are routed by view id. A photo tap opens an image screen or
 * calls updateImage with the picker. A header tap calls opLog. A delete tap calls delImage. Picker
 * results come back through onActivityResult.
 */
package com.obdator.module_yyc.module.history.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityHistoryDetailBinding;
import com.obdator.module_yyc.module.history.adapter.HistoryImgAdapter;
import com.obdator.module_yyc.module.history.viewmodel.HistoryDetailViewModel;
import com.cropper.imagepicker.ImagePicker;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

@Route(path = "/history/view/HistoryDetailActivity")
public class HistoryDetailActivity extends YYCBaseDIActivity<YycActivityHistoryDetailBinding> {

    @Inject
    HistoryDetailViewModel mViewModel;
    @Inject
    YYCAppBar mAppBar;
    @Inject
    ImagePicker mImagePicker;

    @Autowired
    String repairOrderId;
    @Autowired
    String title;
    /**
     * Null or empty means photos are only displayed. Any other value sends photo taps to
     * updateImage.
     */
    @Autowired
    String from;

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_history_detail;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCActivityComponent.builder().activityComponent(mActivityComponent)
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewModel.initBinding(mBinding);
        mAppBar.title.set(title);
        mViewModel.setFrom(from);
        mBinding.layoutTitle.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mViewModel.getDetailAdapter());
        setListener();
    }

    private void setListener() {
        mViewModel.getDetailAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.iv_history) {
                // A tap coming from any other adapter type is ignored, so the cast below never
                // runs for it.
                if (adapter instanceof HistoryImgAdapter) {
                    // TextUtils.isEmpty treats null and "" the same way, so a missing extra takes
                    // the viewing branch.
                    if (TextUtils.isEmpty(from)) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        // Observable.from over a list emits synchronously when no scheduler is
                        // given. So arrayList holds every imgUrl, in adapter order, before the
                        // bundle is built.
                        Observable.from(((HistoryImgAdapter) adapter).getData()).subscribe(bean -> arrayList.add(bean.imgUrl));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("image_list", arrayList);
                        // The position indexes that same list, so the image screen opens on the
                        // tapped photo. For example, tapping the third photo passes index 2.
                        bundle.putInt("index", position);
                        ARouter.getInstance().build("/autozierp/image/ImageActivity").with(bundle).navigation();
                    } else {
                        mViewModel.updateImage((HistoryImgAdapter) adapter, position, mImagePicker);
                    }
                }
            } else if (viewId == R.id.layout_header) {
                /*操作日志*/
                mViewModel.opLog(repairOrderId);
            } else if (viewId == R.id.iv_delete) {
                if (adapter instanceof HistoryImgAdapter) {
                    mViewModel.delImage((HistoryImgAdapter) adapter, position);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The id is passed exactly as delivered, and a null id goes through unchanged.
        mViewModel.getDetail(repairOrderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picker with no check on requestCode, so the picker decides
        // which results belong to it.
        mImagePicker.onActivityResult(HistoryDetailActivity.this, requestCode, resultCode, data);
    }

}

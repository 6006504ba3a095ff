/*
 * Shows one repair order's service list, photo grid and material list, all driven by the injected
 * RepairWithPicFragmentVM. initViews attaches the three RecyclerViews to the view model's adapters
 * and registers Messenger handlers. A voice-recognition string fills the note.
 * "repair_state_refresh" rearms loading and disables the start button. "repair_refresh_completion"
 * stops the swipe spinner. requestData loads only while isFirst is set. Photos are picked through
 * ChoosePicDialog and ImagePicker, come back through onActivityResult and pickImg, and are handed
 * to the view model for upload. onDestroy drops every Messenger handler.
 */
package com.obdator.autozierp.moudle.repair.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentRepairWithpicBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.car.register.adapter.ImgAdapter;
import com.obdator.autozierp.moudle.car.register.model.ImgBean;
import com.obdator.autozierp.moudle.car.register.view.ImageActivity;
import com.obdator.autozierp.moudle.repair.adapter.RepairStateAdapter;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWithPicFragmentVM;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.widget.ChoosePicDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cropper.imagepicker.ImagePicker;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

public class RepairWithPicFragment extends LazyLoadFragment<FragmentRepairWithpicBinding>
        implements BaseQuickAdapter.OnItemChildClickListener, RepairStateAdapter.OnListCheckedListener, ChoosePicDialog.PickImgListener {

    public static final String TAG = "RepairWithPicFragment";

    public static RepairWithPicFragment newInstance() {
        return new RepairWithPicFragment();
    }

    @Inject
    RepairWithPicFragmentVM mFragmentVM;

    /**
     * Gates requestData so the view model loads once; only the "repair_state_refresh" message sets
     * it back to true.
     */
    private boolean isFirst = true;
    private ImagePicker mImagePicker;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_repair_withpic;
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
        // Nested scrolling is switched off on all three lists so they don't take part in nested
        // scrolling with a parent.
        ViewCompat.setNestedScrollingEnabled(mBinding.recycle, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recyclePic, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleMaterial, false);
        mImagePicker = new ImagePicker();
        // Cropping is off, so a picked image goes to pickImg without a crop step.
        mImagePicker.setCropImage(false);
        mBinding.setViewModel(mFragmentVM);
        // Photos are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mBinding.recyclePic.setLayoutManager(manager);
        // The add, view and delete taps inside photo cells arrive in onItemChildClick below.
        mFragmentVM.getImgAdapter().setOnItemChildClickListener(this);
        mBinding.recyclePic.setAdapter(mFragmentVM.getImgAdapter());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.recycle.setLayoutManager(layoutManager);
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.setAdapter(mFragmentVM.getAdapter());
        // Check-state changes in the service list come back through onListItemChecked.
        mFragmentVM.getAdapter().setListCheckedListener(this);

        LinearLayoutManager managerMaterial = new LinearLayoutManager(getContext());
        mBinding.recycleMaterial.setLayoutManager(managerMaterial);
        mBinding.recycleMaterial.setHasFixedSize(true);
        mBinding.recycleMaterial.setAdapter(mFragmentVM.getMaterialAdapter());

        // The voice screen sends its result under its own simple class name; the string goes
        // straight into the view model's note field.
        Messenger.getDefault().register(this, VoiceRegActivity.class.getSimpleName(), String.class, note -> mFragmentVM.mNote.set(note));
        // Sent after a successful start of work: the next requestData reloads, and the start
        // button stays off until the checks report again.
        Messenger.getDefault().register(this, "repair_state_refresh", () -> {
            isFirst = true;
            mBinding.btnStart.setEnabled(false);
        });
        // Pull-to-refresh calls getData directly, bypassing the isFirst gate.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mFragmentVM.getData());
        // The view models send this on both success and error, so the spinner stops either way.
        Messenger.getDefault().register(this, "repair_refresh_completion", () -> mBinding.swipeRefreshLayout.setRefreshing(false));
    }

    @Override
    public void requestData() {
        // First call: getData runs and isFirst flips to false; later calls do nothing until the
        // refresh message resets it.
        if (isFirst) {
            mFragmentVM.getData();
            isFirst = !isFirst;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results must reach the picker so it can finish a pick started from ChoosePicDialog.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ImgAdapter) {
            ImgAdapter imgAdapter = (ImgAdapter) adapter;
            switch (view.getId()) {
                case R.id.iv_add:
                    // With six or more entries in the photo adapter, no dialog opens and a toast
                    // is shown instead.
                    if (mFragmentVM.getImgAdapter().getData().size() >= 6) {
                        ToastUtils.showToast("最多选择五张图片");
                        return;
                    }
                    new ChoosePicDialog(getContext(),mImagePicker,this).show();

                    break;
                case R.id.iv_img:
                    // Only entries with a non-empty fileDomainUrl go to the viewer; the clicked
                    // adapter position is passed as the start index.
                    ArrayList<ImgBean> images = new ArrayList<>();
                    for (ImgBean bean : imgAdapter.getData()) {
                        if (!TextUtils.isEmpty(bean.fileDomainUrl)) {
                            images.add(bean);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("images", images);
                    bundle.putInt("index", position);
                    NavigateUtils.startActivity(ImageActivity.class, bundle);
                    break;
                case R.id.iv_del:
                    // Removal is by adapter position and is left to the view model.
                    mFragmentVM.removeImg(position);
                    break;
            }
        }
    }

    @Override
    public void pickImg(Uri path) {
        // Only the Uri's path part is passed on for upload.
        mFragmentVM.uploadImg(path.getPath());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every handler registered for this fragment, so no Messenger message reaches it
        // after it is destroyed.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onListItemChecked(boolean allItemChecked, boolean all) {
        // The start button follows allItemChecked, and the select-all box mirrors all.
        mBinding.btnStart.setEnabled(allItemChecked);
        mBinding.cbAll.setChecked(all);
    }
}

/*
 * Shows the image groups of one EPC entry in a two-column grid, and lets the user page through
 * sibling entries or step one level down into a sub-group list. The caller passes a list of
 * entries and a start index; initData loads the entry at pos through EPCImageViewModel, which gets
 * this activity as its callback so that loadFinish can reset the title and the previous/next
 * buttons. has_child works as a level flag: at "0" paging walks mData by pos, and at "1" it walks
 * the view model's sub list by subPos. Grid items without children open EPCDetailActivity.
 */
package com.obdator.module_inquiry.function.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.commonwidget.pull2refresh.extras.SpacesItemDecoration;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.base.ModuleBaseDIActivity;
import com.obdator.module_inquiry.dagger2.component.DaggerModuleActivityComponent;
import com.obdator.module_inquiry.databinding.ActivityEpcImageBinding;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;
import com.obdator.module_inquiry.function.model.bean.EPCListBean;
import com.obdator.module_inquiry.function.viewmodel.EPCImageViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * describe: EPC列表页
 */

@Route(path = "/activity/EPCImageActivity")
public class EPCImageActivity extends ModuleBaseDIActivity<ActivityEpcImageBinding> implements EPCImageViewModel.ModelInterface {

    @Inject
    EPCImageViewModel imageViewModel;
    @Inject
    ModuleAppBar mAppBar;

    @Autowired
    String vin;
    @Autowired
    String modelCode;
    @Autowired
    int pos;//列表点击的位置
    @Autowired
    boolean isData;

    /**
     * Entry at pos in the passed list. Leaving a sub-level resets this to the entry currently
     * paged to and reloads it.
     */
    private EPCListBean.EPCBean epcParent;//上级条目
    /**
     * Entries received in the "data" extra; pos indexes into it while on the top level.
     */
    private ArrayList<EPCListBean.EPCBean> mData;
    /**
     * Level flag, compared against "0" and "1": it becomes "1" when a grid item with children is
     * opened, and the app bar's left command sets it back to "0".
     */
    private String has_child = "0";
    /**
     * Index into imageViewModel.getSubList() while has_child is "1"; it is set to the clicked grid
     * position on the way down.
     */
    private int subPos;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_epc_image;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerModuleActivityComponent.builder().activityComponent(mActivityComponent).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "data" extra must be present and hold an element at index pos, or the next line
        // throws.
        mData = (ArrayList<EPCListBean.EPCBean>) getIntent().getSerializableExtra("data");
        epcParent = mData.get(pos);
        mAppBar.title.set(epcParent.label);
        mBinding.toolBar.setAppbar(mAppBar);
        // The toolbar's left button first leaves a sub-level by restoring the entry at pos and
        // reloading it with has_child "0"; only at the top level does it return RESULT_OK and
        // close.
        mAppBar.leftCommand = new ReplyCommand(() -> {
            if (has_child.equals("1")) {
                has_child = "0";
                epcParent = mData.get(pos);
                imageViewModel.getData(epcParent.brandCode, vin, epcParent.mcid, epcParent.num, "", has_child, this);
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        mBinding.setViewModel(imageViewModel);
        imageViewModel.initBinding(mBinding);

        mBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recycleView.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.recycleView.setAdapter(imageViewModel.getAdapter());
        // A clicked item whose has_child is "1" replaces the grid contents in place with its
        // children and records the click position as subPos. Any other item opens the detail
        // screen with the whole current grid list and the clicked index, using request code 1.
        imageViewModel.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            EPCImageListBean.EPCImageBean item = (EPCImageListBean.EPCImageBean) adapter.getData().get(position);
            if (item.has_child.equals("1")) {
                subPos = position;
                has_child = item.has_child;
                imageViewModel.getData(item.brandCode, vin, item.mcid, item.num, item.subgroup, item.has_child, EPCImageActivity.this);
            } else {
                ARouter.getInstance().build("/activity/EPCDetailActivity")
                        .withInt("position", position)
                        .withString("modelCode", modelCode)
                        .withString("vin", vin)
                        .withBoolean("isData", isData)
                        .withSerializable("data", (ArrayList) adapter.getData())
                        .navigation(this, 1);
            }
        });
        // Sets the button visibility and title for the starting state; loadFinish repeats this
        // after each load.
        refreshTopView();
        mBinding.tvNext.setOnClickListener(v -> {
            //下一页
            if (has_child.equals("0")) {
                //refresh list
                pos++;
                // pos has just been incremented. refreshTopView hides this button once pos equals
                // mData.size() - 1. For example, with 3 entries and pos at 1, Next loads entry 2
                // and then hides itself.
                imageViewModel.getData(mData.get(pos).brandCode, vin, mData.get(pos).mcid, mData.get(pos).num, "", has_child, this);
            } else {
                //refresh sublist
                subPos++;
                imageViewModel.getData(imageViewModel.getSubList().get(subPos).brandCode, vin,
                        imageViewModel.getSubList().get(subPos).mcid,
                        imageViewModel.getSubList().get(subPos).num,
                        imageViewModel.getSubList().get(subPos).subgroup,
                        has_child,
                        this);
            }
            // Updates the title and buttons from the new index right away; they are updated again
            // when the view model calls loadFinish.
            refreshTopView();
        });
        mBinding.tvPre.setOnClickListener(v -> {
            //上一页
            if (has_child.equals("0")) {
                // Mirrors Next: refreshTopView hides Previous at index 0, so the button is only
                // visible while pos or subPos is above zero.
                pos--;
                imageViewModel.getData(mData.get(pos).brandCode, vin, mData.get(pos).mcid, mData.get(pos).num, "", has_child, this);
            } else {
                subPos--;
                imageViewModel.getData(imageViewModel.getSubList().get(subPos).brandCode, vin,
                        imageViewModel.getSubList().get(subPos).mcid,
                        imageViewModel.getSubList().get(subPos).num,
                        imageViewModel.getSubList().get(subPos).subgroup,
                        has_child,
                        this);
            }
            refreshTopView();

        });
    }

    /**
     * Picks its list from has_child. At the top level it checks bounds against mData and uses the
     * entry label as the title; in a sub-level it uses the view model's sub list and the item
     * name. Previous is hidden at index 0 and Next at the last index, so a one-item list shows
     * neither button.
     */
    private void refreshTopView() {
        if (has_child.equals("0")) {
            mBinding.tvPre.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
            mBinding.tvNext.setVisibility(pos == mData.size() - 1 ? View.GONE : View.VISIBLE);
            mAppBar.title.set(mData.get(pos).label);
        } else {
            mBinding.tvPre.setVisibility(subPos == 0 ? View.GONE : View.VISIBLE);
            mBinding.tvNext.setVisibility(subPos == imageViewModel.getSubList().size() - 1 ? View.GONE : View.VISIBLE);
            mAppBar.title.set(imageViewModel.getSubList().get(subPos).name);
        }
    }

    @Override
    protected void initData() {
        // First load, for the entry the caller chose, with an empty subgroup and has_child still
        // "0".
        imageViewModel.getData(epcParent.brandCode, vin, epcParent.mcid, epcParent.num, "", has_child, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press returns RESULT_OK at any level, unlike the app bar button, which first
        // leaves a sub-level.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadFinish() {
        // Callback from EPCImageViewModel, which gets this activity in every getData call; the
        // button visibility is computed again because the sub list's size may have changed.
        refreshTopView();
    }
}

/*
 * Screen for creating or editing a repair work order: it reads routing extras, gets its view
 * model, app bar and image picker by injection, and hands most actions to the view model. initView
 * binds the layout and the list adapter, then setListener wires item-child clicks by view id.
 * initData either creates a new order or loads an existing one. For repair type, adviser,
 * technician and insurer, a fragment from the view model is added to the end drawer, and
 * updateSelects stores the chosen value and closes it. Results from the add-project and
 * add-material screens are converted through Gson and passed to the view model, and other results
 * go to the image picker.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.util.TimeUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityOrderBinding;
import com.obdator.module_yyc.module.history.adapter.HistoryImgAdapter;
import com.obdator.module_yyc.module.workorder.adapter.GoodsEditAdapter;
import com.obdator.module_yyc.module.workorder.adapter.ProjectEditAdapter;
import com.obdator.module_yyc.module.workorder.model.bean.ErpProjectBean;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderViewModel;
import com.bigkoo.pickerview.TimePickerView;
import com.cropper.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

@Route(path = "/workorder/view/WorkOrderActivity")
public class WorkOrderActivity extends YYCBaseDIActivity<YycActivityOrderBinding> {
    /**
     * Each is read from the launch Intent extra of the same name by
     * WorkOrderActivity$$ARouter$$Autowired. title becomes the app bar title, and an empty orderId
     * selects a new order in initData.
     */
    @Autowired
    String jobType;
    @Autowired
    String title;
    @Autowired
    String carId;
    @Autowired
    String orderId;

    /**
     * Set by WorkOrderActivity_MembersInjector when injector() runs the component. Until then they
     * are null, and initView dereferences all of them.
     */
    @Inject
    YYCAppBar mAppBar;
    @Inject
    WorkOrderViewModel mViewModel;
    @Inject
    ImagePicker mImagePicker;
    /**
     * Used only in onActivityResult, to turn each returned map value into an ErpProjectBean by
     * writing it to JSON and parsing it back.
     */
    private final Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_order;
    }

    @Override
    protected void injector() {
        super.injector();
        // Builds the module component from the inherited mActivityComponent and injects mAppBar,
        // mViewModel and mImagePicker into this activity.
        DaggerYYCActivityComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAppBar.title.set(title);
        mBinding.layoutTitle.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        mViewModel.initBinding(mBinding);
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.setAdapter(mViewModel.getAdapter());
        setListener();
    }

    private void setListener() {
        // One child-click listener on the view model's adapter routes every action by the clicked
        // view's id. Ids that match no branch do nothing.
        mViewModel.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.layout_title) {
                //车辆详情
                mViewModel.carDetail();
            } else if (id == R.id.tv_repair_type) {
                // Each of the four selection rows adds the view model's fragment to
                // layout_container and then opens the drawer from the end edge.
                // commitAllowingStateLoss lets the commit run even after state has been saved, but
                // the change may then be lost if the activity is restored.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.layout_container, mViewModel.repairType())
                        .commitAllowingStateLoss();
                mBinding.drawerLayout.openDrawer(Gravity.END);
            } else if (id == R.id.tv_adviser) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.layout_container, mViewModel.adviser())
                        .commitAllowingStateLoss();
                mBinding.drawerLayout.openDrawer(Gravity.END);
            } else if (id == R.id.tv_technician) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.layout_container, mViewModel.technician())
                        .commitAllowingStateLoss();
                mBinding.drawerLayout.openDrawer(Gravity.END);
            } else if (id == R.id.tv_insurer) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.layout_container, mViewModel.insurer())
                        .commitAllowingStateLoss();
                mBinding.drawerLayout.openDrawer(Gravity.END);
            } else if (id == R.id.iv_right) {
                mViewModel.itemClick(position,carId);
            } else if (id == R.id.iv_history) {
                // The adapter is cast without a check, so this id throws ClassCastException on an
                // adapter that is not a HistoryImgAdapter. The image picker is handed over with
                // the row position.
                mViewModel.updateImage((HistoryImgAdapter) adapter, position, mImagePicker);
            } else if (id == R.id.iv_delete) {
                // The delete action is chosen by the runtime type of the adapter passed in. An
                // adapter of any other type is ignored.
                if (adapter instanceof HistoryImgAdapter) {
                    mViewModel.delImage((HistoryImgAdapter) adapter, position);
                }else if (adapter instanceof ProjectEditAdapter){
                    mViewModel.delProject(position);
                }else if (adapter instanceof GoodsEditAdapter){
                    mViewModel.delGood(position);
                }
            } else if (id == R.id.tv_header_1) {
                if (view instanceof TextView){
                    String s = ((TextView) view).getText().toString();
                    // The header text picks the screen: 新建项目 opens AddProjectActivity with request
                    // 4097, and 新建材料 opens AddMaterialActivity with 4098. Any other text does
                    // nothing. These codes must match the branches in onActivityResult.
                    if (TextUtils.equals(s,"新建项目")){
                        ARouter.getInstance().build("/autozierp/workorder/AddProjectActivity").navigation(this,4097);
                    }else if (TextUtils.equals(s,"新建材料")){
                        ARouter.getInstance().build("/autozierp/workorder/AddMaterialActivity").navigation(this,4098);
                    }
                }
            } else if (id == R.id.tv_time) {
                // The chosen Date is formatted from its epoch milliseconds by
                // TimeUtils.dateToString and stored as the entry time.
                startTimeView(date -> {
                    String time = TimeUtils.dateToString(date.getTime());
                    mViewModel.updateEntryTime(time);
                });
            }
        });
        // Both subscriptions are registered with this activity as owner. An ArrayList sent under
        // updateProjects goes to the view model's project list, and the updateTotalPrice token
        // calls refrehTotalMoney.
        Messenger.getDefault().register(this, "updateProjects", ArrayList.class, arrayList -> mViewModel.updateProjects(arrayList));
        Messenger.getDefault().register(this, "updateTotalPrice", () -> mViewModel.refrehTotalMoney());
    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty is true for both null and "", so a missing orderId extra creates an
        // order from jobType and carId. Otherwise the existing order is fetched for editing.
        if (TextUtils.isEmpty(orderId)){
            mViewModel.createRepairOrder(jobType,carId);
        }else {
            mViewModel.editRepairOrderForApp(orderId);
        }
    }

    /**
     * 时间选择器
     *
     * @param onTimeSelectListener
     */
    private void startTimeView(TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        // The picker opens at the current moment with wrapping wheels, and the listener receives
        // the Date the user confirms.
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        pvTime.setCyclic(true);
        pvTime.setTime(new Date());
        pvTime.setTitle("选择时间");
        pvTime.setOnTimeSelectListener(onTimeSelectListener);
        pvTime.show();
    }

    /**
     * Stores the value under key in the order's base data, then closes the drawer that the
     * selection rows opened.
     */
    public void updateSelects(String key, Object value) {
        mViewModel.updateBase(key, value);
        closeDrawer();
    }

    public void closeDrawer() {
        mBinding.drawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4097 and 4098 are the codes used for AddProjectActivity and AddMaterialActivity, and for
        // them any result other than RESULT_OK is ignored. Every other request code goes to
        // mImagePicker.
        if (requestCode == 4097){
            if (resultCode == RESULT_OK) {
                // Only the first list element is read, as a map whose values are the chosen items.
                // A null list returns early, but an empty list throws IndexOutOfBoundsException at
                // get(0).
                ArrayList selectedList = data.getParcelableArrayListExtra("data");
                if (selectedList == null) {
                    return;
                }
                HashMap hashMap = (HashMap) selectedList.get(0);
                Collection<Object> values = hashMap.values();
                ArrayList list = new ArrayList<>();
                for (Object o : values) {
                    // Each value is round-tripped through JSON into an ErpProjectBean, whatever
                    // its runtime type, and converted with toProjectBean. HashMap iteration order
                    // decides the order of the new list.
                    String s = gson.toJson(o);
                    ErpProjectBean projectBean = gson.fromJson(s, ErpProjectBean.class);
                    list.add(projectBean.toProjectBean());
                }
                mViewModel.updateProjects(list);
            }
        }else if (requestCode == 4098){
            if (resultCode == RESULT_OK) {
                ArrayList selectedList = data.getParcelableArrayListExtra("data");
                if (selectedList == null) {
                    return;
                }
                // This is the same conversion as for projects, but each bean becomes a goods entry
                // through toGoodsBean. The list still goes to updateProjects.
                HashMap hashMap = (HashMap) selectedList.get(0);
                Collection<Object> values = hashMap.values();
                ArrayList list = new ArrayList<>();
                for (Object o : values) {
                    String s = gson.toJson(o);
                    ErpProjectBean projectBean = gson.fromJson(s, ErpProjectBean.class);
                    list.add(projectBean.toGoodsBean());
                }
                mViewModel.updateProjects(list);
            }
        }else {
            mImagePicker.onActivityResult(this, requestCode, resultCode,
                    data);
        }
    }
}

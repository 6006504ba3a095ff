/*
 * Edits a work order or claim bill, loading it by its "pkId" extra, or using that same value to
 * query a received vehicle when opened from the car register flow. Project, material and service
 * lists get their adapters from the view model. Services and service types are picked in a
 * right-hand drawer, and the price popup shows subtotals read from the model. Cost edits, results
 * returned by child screens and messenger events for insurer, parts and service type all flow into
 * the view model. The messenger handlers are dropped in onDestroy.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWorkorderDetailEditBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.car.register.view.ServiceTypeFragment;
import com.obdator.autozierp.moudle.car.register.viewmodel.CarRegisterViewModel;
import com.obdator.autozierp.moudle.car.register.viewmodel.ServiceItemViewModel;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.obdator.autozierp.moudle.washcar.view.DispatchWorkActivity;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.vm.AdapterServiceVM;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailEditViewModel;
import com.obdator.autozierp.utils.ScreenUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * The activity is itself the TextWatcher for the four cost fields, and only afterTextChanged does
 * any work.
 */
public class WorkOrderDetailEditActivity extends BaseActivity<ActivityWorkorderDetailEditBinding> implements TextWatcher {

    @Inject
    AppBar mAppBar;

    @Inject
    WorkOrderDetailEditViewModel model;

    private View contentView;
    private PopupWindow window;

    private ServiceTypeFragment mServiceTypeFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_workorder_detail_edit;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);

    }

    @Override
    protected void initViews() {
        WorkOrderDetailEditActivity activity = this;
        // The view model is given this activity first, ahead of the adapters, commands and loads
        // that follow.
        model.setActivity(activity);

        ViewCompat.setNestedScrollingEnabled(mBinding.recycleProject, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleMaterial, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleService, false);

        //工单号
        String billNo = getIntent().getStringExtra("pkId");
        String from = getIntent().getStringExtra("from");
        String maintainType = getIntent().getStringExtra("maintainType");

        // Unlike the read-only screen, only "GD" gives the work order title here. Any other value,
        // including a missing extra, gives the claim title.
        mAppBar.setTitle("GD".equals(maintainType)?"工单":"理赔单");
        mBinding.toolbar.setAppbar(mAppBar);

        mBinding.setViewModel(model);

        // When from equals "CarRegisterViewModel", the class's simple name, back first starts
        // OnHanderCarActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an
        // existing instance of it. In every case this screen then finishes.
        mAppBar.leftCommon = new ReplyCommand(() -> {
            if (CarRegisterViewModel.class.getSimpleName().equals(from))
                NavigateUtils.startActivity(activity, OnHanderCarActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.finish();
        });

        mBinding.recycleProject.setHasFixedSize(true);
        mBinding.recycleProject.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleProject.setAdapter(model.getProjectAdapter());
        // Projects whose completionStatus is "2" ignore taps. Others open DispatchWorkActivity
        // with request code 1001 and the project name, and the reply is handled in the 1001 case
        // of onActivityResult.
        model.getProjectAdapter().setOnItemClickListener((adapter, view, position) -> {
            WorkOrderDetailBean.WorkProject project = (WorkOrderDetailBean.WorkProject) adapter.getData().get(position);
            if (TextUtils.equals(project.completionStatus, "2"))
                return;
            Bundle bundle = new Bundle();
            bundle.putString("projectName", project.serviceName);
            NavigateUtils.startActivityForResult(activity, DispatchWorkActivity.class, 1001,bundle);
        });

        mBinding.recycleMaterial.setHasFixedSize(true);
        mBinding.recycleMaterial.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleMaterial.setAdapter(model.getMaterialAdapter());
        model.getMaterialAdapter().setListener(pos -> {
            activity.model.chooseMaterial(pos);
        });

        mBinding.recycleService.setHasFixedSize(true);
        mBinding.recycleService.setAdapter(model.getServiceAdapter());
        // Locked closed, the drawer cannot be swiped open. It opens only from the two buttons
        // below and is closed from code when a choice is made.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        model.getServiceAdapter().setOnItemClickListener((adapter, view, position) -> {
            AdapterServiceVM vm = (AdapterServiceVM) adapter.getData().get(position);
            activity.model.setService(vm);
            mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        });

        mBinding.layoutSelectService.setOnClickListener(v -> {
            // The custom-service view is shown and any service-type fragment from an earlier visit
            // is removed, so the drawer holds only the custom list. commitAllowingStateLoss lets
            // the removal run even after state was saved.
            model.serviceCommand.execute();
            mBinding.layoutServiceCustom.setVisibility(View.VISIBLE);
            if(mServiceTypeFragment!=null)
                getSupportFragmentManager().beginTransaction().remove(mServiceTypeFragment).commitAllowingStateLoss();
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        });

        mBinding.layoutServiceType.setOnClickListener(v -> {
            mBinding.layoutServiceCustom.setVisibility(View.GONE);
            // Each click replaces the fragment in the container with one for the current service
            // type. The reference is kept so the custom-service button can remove it.
            getSupportFragmentManager().beginTransaction().replace(R.id.flayout_container,mServiceTypeFragment = ServiceTypeFragment.newInstance(model.serviceType.get(),0)).commit();
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        });

        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // model.openDrawer runs each time the drawer finishes opening, whichever button
                // opened it. The other drawer callbacks do nothing.
                model.openDrawer();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        mBinding.layoutDetail.setOnClickListener(v -> {
            // As on the read-only screen, the arrow points down while the popup is open, and
            // onWindowFocusChanged turns it up again when the focusable popup closes.
            initPopuWin();

            mBinding.tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_erp, 0);
            window.showAtLocation(v, Gravity.START | Gravity.TOP, 0, 20);
        });

        // All four cost fields share this activity as their watcher, so an edit in any of them
        // triggers a recompute of the additional cost.
        mBinding.etCheckcost.addTextChangedListener(this);
        mBinding.etCommissioncost.addTextChangedListener(this);
        mBinding.etDiagnosiscost.addTextChangedListener(this);
        mBinding.etProcess.addTextChangedListener(this);

        mBinding.abSwitch.setOnClickListener(v -> {
            // The switch is toggled before it is read, so isRepair gets the new state. A closed
            // switch that is tapped becomes open and stores "1", and an open one stores "0".
            mBinding.abSwitch.toggle();
            activity.model.isRepair.set(mBinding.abSwitch.isSwitchOpen() ? "1" : "0");
        });
        model.setSwitchBtn(mBinding.abSwitch);

        // The insurer message carries a company item, whose name and pkId become the shown insurer
        // and its id.
        Messenger.getDefault().register(this, "insurer", CompanyBean.Items.class, items -> {
            activity.model.naInsuranceCompany.set(items.name);
            activity.model.naInsuranceCompanyId.set(items.pkId);
        });
        // The same "pkId" value names a bill to load, unless the screen came from the car register
        // flow, where it is used to query the received vehicle instead.
        if (!CarRegisterViewModel.class.getSimpleName().equals(from)) {
            model.getMaintainDetail(billNo);
        } else {
            model.queryReceiveVehicle(billNo);

        }

        mBinding.tvNormalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same toggle as on the read-only screen: GONE becomes VISIBLE with the up
                // arrow, and any other state becomes GONE with the down arrow.
                int visibility = mBinding.llNormalInfo.getVisibility();

                mBinding.llNormalInfo.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);

                mBinding.tvNormalInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, visibility == View.GONE ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down_erp, 0);
            }
        });

        Messenger.getDefault().register(this, "choosePj", ArrayList.class, goodsChoseBeanArrayList -> {
            activity.model.doChoosePj(goodsChoseBeanArrayList);
        });

        Messenger.getDefault().register(this, "serviceType", ServiceItemViewModel.ResultBean.class, resultBean -> {
            // Setting serviceType here changes what the service-type button passes to the next
            // fragment it creates. The drawer closes once the type is chosen.
            activity.model.serviceType.set(resultBean.code);
            activity.model.serviceTypeName.set(resultBean.name);
            mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if(hasFocus){
            mBinding.tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0);
        }
    }

    /**
     * The popup is set up as on the read-only screen: built once and sized to the screen height
     * less the button bar and the visible frame's top. Its three subtotals are asked of the model
     * on every opening, so edits made since the last opening show.
     */
    private void initPopuWin(){
        if(window==null){
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            contentView = LayoutInflater.from(this).inflate(R.layout.layout_price_detail, null, false);
            contentView.findViewById(R.id.layout_foot).setOnClickListener(v -> {
                window.dismiss();
            });
            contentView.findViewById(R.id.layout_content).setOnClickListener(v -> {
            });
            window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(this) - mBinding.layoutBtn.getHeight() -rect.top, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A7000000")));
            window.setOutsideTouchable(true);
            window.setTouchable(true);
        }
        ((TextView) contentView.findViewById(R.id.serviceSubtotal)).setText(String.format(getResources().getString(R.string.rmb_text), model.getServiceSubtotal()));
        ((TextView) contentView.findViewById(R.id.partinfoSubtotal)).setText(String.format(getResources().getString(R.string.rmb_text), model.getPartinfoSubtotal()));
        ((TextView) contentView.findViewById(R.id.additionCost)).setText(String.format(getResources().getString(R.string.rmb_text), model.getAdditionCostTotal()));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no Intent returned, nothing is read, even for RESULT_OK.
        if (data == null) {
            return;
        }
        // The "data" list is read for every request code but used only by codes 0, 1, 2, 3 and 5.
        // Code 1001 reads its own extras.
        ArrayList array = data.getParcelableArrayListExtra("data");
        if (resultCode == RESULT_OK) {

            // Codes 0, 1, 3 and 5 use only the first list element, a HashMap, and code 2 passes
            // the whole list. Any other code, such as 4, is ignored.
            switch (requestCode) {
                case 0:
                    HashMap projectMap = (HashMap) array.get(0);
                    model.doProjects(projectMap);
                    break;
                case 1:
                    // The "isEdit" flag picks updateMaterials over doMaterials, and it is false
                    // when absent.
                    boolean isEdit = data.getBooleanExtra("isEdit", false);
                    HashMap materialMap = (HashMap) array.get(0);
                    if (isEdit) {
                        model.updateMaterials(materialMap);
                    } else {
                        model.doMaterials(materialMap);
                    }
                    break;
                case 2:
                    model.doMembers(array);
                    break;
                case 3:
                    HashMap packageMap = (HashMap) array.get(0);
                    model.doPackages(packageMap);
                    break;
                case 5:
                    HashMap map = (HashMap) array.get(0);
                    model.doProjectsDiscount(map, true);
                    break;
                case 1001:

                    // The reply from DispatchWorkActivity carries the project name and a
                    // serializable "datas" list, and both go to updateProjects.
                    String projectName = data.getExtras().getString("projectName");
                    ArrayList datas = (ArrayList) data.getExtras().getSerializable("datas");

                    model.updateProjects(projectName,datas);
                    break;
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The changed Editable is not passed on, since the model recomputes with no arguments.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // An empty field counts as 0, so clearing a field recomputes the total too.
        model.computeAdditionalCost();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregister(this) drops the insurer, parts and service-type handlers together.
        Messenger.getDefault().unregister(this);
    }
}

/*
 * Shows the appointment booking form. After injection it binds AppointmentVM to the layout,
 * attaches the view model's adapters to the recycler views, wires click handlers on them, and asks
 * the view model to load today's booking data and the service options. Choices of date, morning or
 * afternoon slot, and bill type are kept as isSelect flags on the adapter items and also passed to
 * the view model. The chosen booking method goes into an observable field, and deleting a project
 * edits the project adapter's list in place. Results from other screens arrive through
 * onActivityResult, which hands either a chosen car or a project map to the view model.
 */
package com.obdator.autozierp.moudle.appointment;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityAppointmentOrderBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentDateInfoBean;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentTypeBean;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentVM;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.workorder.model.ServicePerson;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 预约单的窗口
 */

public class AppointmentOrderActivity extends BaseActivity<ActivityAppointmentOrderBinding> {

    /**
     * Package-visible rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    AppBar mAppBar;
    @Inject
    AppointmentVM appointmentVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_appointment_order;
    }

    @Override
    protected void initInjector() {
        // Builds the component from the app and activity components and fills both @Inject fields;
        // initViews uses both, so injection must run before it.
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppBar.setTitle("预约单");
        // The activity and the binding are handed to the view model before any click handler
        // exists and before the loads in initData start.
        appointmentVM.setActivity(this);
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.setViewModel(appointmentVM);
        appointmentVM.setViewBinding(mBinding);
        //禁用侧滑栏手势事件
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Order here is adapters attached first, then click handlers on those same adapters, then
        // the network loads that fill them.
        initRecyclerview();
        setListener();
        //联网获取预约单信息
        initData();
    }

    private void initData() {
        //联网获取预约单信息
        appointmentVM.getTodayInfo();
        //联网获取可选服务项目列表
        appointmentVM.getServiceProjects();
    }

    private void setListener() {
        //选择日期
        appointmentVM.getDateAdapter().setOnItemClickListener((adapter, view, position) -> {
            List<AppointmentDateInfoBean> data = adapter.getData();
            //仅可选日期
            if (data.get(position).bespeakRecord.isExpire == 0) {
                //将所有日期置为false
                for (AppointmentDateInfoBean date : data) {
                    date.bespeakRecord.isSelect = false;
                }
                data.get(position).bespeakRecord.isSelect = true;
                appointmentVM.getDateInfo(data.get(position).bespeakRecord.bespeakDateTxt);
            }
        });
        //选择上午时间
        appointmentVM.getAmAdapter().setOnItemClickListener((adapter, view, position) -> {
            List<AppointmentDateInfoBean.BespeakRecordListAM> data = adapter.getData();
            //可选时间
            if (data.get(position).isExpire == 0 && data.get(position).leftNumber > 0) {
                //将所有时间置为false
                Observable.from(data).subscribe(bespeakRecordListAM -> {
                    bespeakRecordListAM.isSelect = false;
                });
                data.get(position).isSelect = true;
                appointmentVM.setHourperiod(data.get(position).timeSlot, true);
                appointmentVM.getAmAdapter().notifyDataSetChanged();
                //将下午的时间置为false
                Observable.from(appointmentVM.getPmAdapter().getData()).subscribe(item -> {
                    item.isSelect = false;
                });
            }
            // Runs on every tap, including an ignored one, redrawing the afternoon list whose
            // flags may just have been cleared.
            appointmentVM.getPmAdapter().notifyDataSetChanged();
        });
        //选择下午时间
        appointmentVM.getPmAdapter().setOnItemClickListener((adapter, view, position) -> {
            List<AppointmentDateInfoBean.BespeakRecordListPM> data = adapter.getData();
            //可选时间
            if (data.get(position).isExpire == 0 && data.get(position).leftNumber > 0) {
                //将所有时间置为false
                Observable.from(data).subscribe(bespeakRecordListPM -> {
                    bespeakRecordListPM.isSelect = false;
                });
                data.get(position).isSelect = true;
                appointmentVM.setHourperiod(data.get(position).timeSlot, false);
                appointmentVM.getPmAdapter().notifyDataSetChanged();
                //将上午时间全部置为false
                Observable.from(appointmentVM.getAmAdapter().getData()).subscribe(item -> {
                    item.isSelect = false;
                });
            }
            appointmentVM.getAmAdapter().notifyDataSetChanged();
        });
        //选择单据类型
        appointmentVM.getServiceProjectAdapter().setOnItemClickListener((adapter, view, position) -> {
            // Single choice: every service item is cleared before the tapped one is marked, and
            // its pkId becomes the bill type.
            List<ServicePerson> data = adapter.getData();
            Observable.from(data).subscribe(servicePerson -> {
                servicePerson.isSelect = false;
            });
            data.get(position).isSelect = true;
            appointmentVM.setBillType(data.get(position).pkId);
            appointmentVM.getServiceProjectAdapter().notifyDataSetChanged();
        });
        //选择预约方式
        appointmentVM.getAppiontAdapter().setOnItemClickListener((adapter, view, position) -> {
            List<AppointmentTypeBean> beans = adapter.getData();
            // Only the name of the tapped method is stored; no selection flags are kept for this
            // list.
            appointmentVM.appointmentType.set(beans.get(position).name);
            //关闭侧边栏
            mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        });
        //删除预约的项目
        appointmentVM.getProjectAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete icon is handled; taps on other child views fall through the switch.
            switch (view.getId()) {
                case R.id.iv_del:
                    // The item is looked up by position and removed by object from the adapter's
                    // own list, then the whole list is redrawn.
                    List<WorkOrderDetailBean.WorkProject> data = adapter.getData();
                    WorkOrderDetailBean.WorkProject p = data.get(position);
                    if (adapter.getData().contains(p)) {
                        adapter.getData().remove(p);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }

        });
        //打开侧边栏,选择预约方式
        mBinding.layoutType.setOnClickListener(v -> mBinding.drawerLayout.openDrawer(Gravity.RIGHT));
    }

    private void initRecyclerview() {
        mBinding.dateRv.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.dateRv.setAdapter(appointmentVM.getDateAdapter());
        mBinding.amRv.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.amRv.setAdapter(appointmentVM.getAmAdapter());
        mBinding.pmRv.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.pmRv.setAdapter(appointmentVM.getPmAdapter());
        mBinding.serviceRv.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.serviceRv.setAdapter(appointmentVM.getServiceProjectAdapter());

        mBinding.recycleType.addItemDecoration(new SpacesItemDecoration(1));
        mBinding.recycleType.setAdapter(appointmentVM.getAppiontAdapter());

        mBinding.rvProject.setAdapter(appointmentVM.getProjectAdapter());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing intent leaves the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1003:
                //选择要预约车辆信息结果返回
                ActivityManager.addActivity(this);
                // The car comes as a Serializable extra named userCar and is passed to
                // setBaseInfo.
                CarModelInfo.ItemBean userCar = (CarModelInfo.ItemBean) data.getExtras().getSerializable("userCar");
                appointmentVM.setBaseInfo(userCar);
                break;
            // 选择项目
            case 0:
                // 获取解析
                final ArrayList<Parcelable> list = data.getParcelableArrayListExtra("data");
                @SuppressWarnings("unchecked")
                final HashMap<String, com.obdator.autozierp.moudle.washcar.bean.PrejectListBean.Items> map = (HashMap<String, com.obdator.autozierp.moudle.washcar.bean.PrejectListBean.Items>) list.get(0);
                appointmentVM.doProjects(map);
                break;
        }
    }
}

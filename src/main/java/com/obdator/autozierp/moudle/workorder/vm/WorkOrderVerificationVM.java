/*
 * Drives the equity verification screen for one maintenance order. getData loads the order and
 * fills the service and material adapters, each list led by one header section. It then saves the
 * customer's phone and plate so refresh and loadMore can page through the use records matched on
 * them. confirmCommand gathers the selected services, materials and records into comma-joined
 * strings and sends them through bindMaintain, which closes the current activity on success.
 * setBinding must be called before any record page arrives, because getRecord drives the
 * pull-to-refresh view through the binding.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.databinding.ActivityWorkorderVerificationBinding;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderRecordAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderServiceAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderStuffAdapter;
import com.obdator.autozierp.moudle.workorder.model.EquityUseRecordBean;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderVerificationBean;
import com.obdator.autozierp.moudle.workorder.model.WorkSectionEntity;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderVerificationVM {

    public ObservableField<String> customer = new ObservableField<>("");
    public ObservableField<String> carNo = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> payName = new ObservableField<>("");

    private RequestApi requestApi;
    private ActivityWorkorderVerificationBinding binding;

    private WorkOrderServiceAdapter serviceAdapter;
    private WorkOrderStuffAdapter stuffAdapter;
    private WorkOrderRecordAdapter recordAdapter;

    /**
     * Page number sent with the next record request; refresh resets it to 1, and loadMore
     * increments it before requesting.
     */
    private int pageNo = 1;
    /**
     * Empty until getData's response arrives, so a refresh before then queries records with an
     * empty phone and plate.
     */
    private String phone = "", carPlate = "", idMaintain = "";
    private ArrayList<WorkSectionEntity> serviceSections = new ArrayList<>();
    private ArrayList<WorkSectionEntity> stuffSections = new ArrayList<>();
    /**
     * Passed to recordAdapter's constructor. getRecord edits this list in place and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<EquityUseRecordBean.UseRecord> records = new ArrayList<>();

    public WorkOrderVerificationVM(RequestApi api) {
        requestApi = api;
        serviceAdapter = new WorkOrderServiceAdapter();
        stuffAdapter = new WorkOrderStuffAdapter();
        recordAdapter = new WorkOrderRecordAdapter(records);
    }

    public WorkOrderServiceAdapter getServiceAdapter() {
        return serviceAdapter;
    }

    public WorkOrderStuffAdapter getStuffAdapter() {
        return stuffAdapter;
    }

    public WorkOrderRecordAdapter getRecordAdapter() {
        return recordAdapter;
    }

    /**
     * idMaintain is saved first because confirmCommand later sends it to bindMaintain.
     */
    public void getData(String id) {
        idMaintain = id;

        requestApi.initMaintainEquity(HttpParams.initMaintainEquity(id))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<WorkOrderVerificationBean>() {
                    @Override
                    public void onNext(WorkOrderVerificationBean bean) {
                        customer.set(bean.naCustomer);
                        carNo.set(bean.carNo);
                        amount.set(bean.amount);
                        payName.set(bean.payName);

                        // The header entry carries an empty title. serviceSections is appended to
                        // and never cleared, so a second getData call adds to the earlier sections
                        // rather than replacing them.
                        serviceSections.add(new WorkSectionEntity(true, ""));
                        for (WorkOrderVerificationBean.WorkOrderService service : bean.serviceList) {
                            serviceSections.add(new WorkSectionEntity(service));
                        }
                        serviceAdapter.setNewData(serviceSections);

                        stuffSections.add(new WorkSectionEntity(true, ""));
                        for (WorkOrderVerificationBean.WorkOrderStuff stuff : bean.stuffList) {
                            stuffSections.add(new WorkSectionEntity(stuff));
                        }
                        stuffAdapter.setNewData(stuffSections);

                        phone = bean.cellPhone;
                        carPlate = bean.carNo;
                        // Runs only after phone and carPlate are set, so the first record page is
                        // fetched for this order's customer and car.
                        refresh();
                    }
                });
    }

    public void refresh() {
        pageNo = 1;
        getRecord();
    }

    public void loadMore() {
        pageNo++;
        getRecord();
    }

    /**
     * pageNo is sent as text, for example "2" after one loadMore.
     */
    private void getRecord() {
        requestApi.equityUseRecord(pageNo + "", HttpParams.equityUseRecord(phone, carPlate))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<EquityUseRecordBean>() {
                    @Override
                    public void onNext(EquityUseRecordBean bean) {
                        if (bean.data.data != null) {
                            // Page 1 replaces the list; later pages append to it.
                            if (pageNo == 1) {
                                records.clear();
                            }
                            records.addAll(bean.data.data);
                            recordAdapter.notifyDataSetChanged();
                            // A short page ends loading more. A page of 7 records leaves only
                            // pull-from-start, while exactly 10 turns on both directions, so the
                            // user can pull up for page pageNo + 1.
                            if (bean.data.data.size() < 10) {
                                binding.ptfView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                binding.ptfView.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        } else {
                            // A null page clears the records only when it answers page 1, and ends paging.
                            if (pageNo == 1) {
                                records.clear();
                            }
                            recordAdapter.notifyDataSetChanged();
                            binding.ptfView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        // Reached on both branches, so the refresh indicator stops whether or not
                        // the page had data.
                        binding.ptfView.onRefreshComplete();
                    }
                });
    }

    /**
     * Each builder gets an id and a trailing comma per selected item. The checks run before
     * trimming, so an empty builder means nothing of that kind was selected.
     */
    public ReplyCommand confirmCommand = new ReplyCommand(() -> {
        StringBuilder serviceIds = new StringBuilder();
        StringBuilder stuffIds = new StringBuilder();
        StringBuilder useIds = new StringBuilder();
        StringBuilder useMoneys = new StringBuilder();

        for (WorkOrderVerificationBean.WorkOrderService service : getServices()) {
            serviceIds.append(service.dService);
            serviceIds.append(",");
        }

        for (WorkOrderVerificationBean.WorkOrderStuff stuff : getStuffs()) {
            stuffIds.append(stuff.idPart);
            stuffIds.append(",");
        }

        for (EquityUseRecordBean.UseRecord record : getRecords()) {
            useIds.append(record.id);
            useIds.append(",");

            useMoneys.append(record.money);
            useMoneys.append(",");
        }

        // Either services or materials may be empty, but not both.
        if ((serviceIds.length() == 0) && (stuffIds.length() == 0)) {
            ToastUtils.showToast("材料或服务至少选择一条");
            return;
        }

        if (useIds.length() == 0) {
            ToastUtils.showToast("核销记录至少选择一条");
            return;
        }

        // 去掉末尾的逗号
        if (serviceIds.length() > 0) {
            serviceIds.deleteCharAt(serviceIds.length() - 1);
        }
        if (stuffIds.length() > 0) {
            stuffIds.deleteCharAt(stuffIds.length() - 1);
        }
        if (useIds.length() > 0) {
            useIds.deleteCharAt(useIds.length() - 1);
        }
        if (useMoneys.length() > 0) {
            useMoneys.deleteCharAt(useMoneys.length() - 1);
        }

        // Example: records with ids 5 and 8 and money 10 and 20 give useIds "5,8" and useMoneys
        // "10,20". The two strings keep the same order, one money per id.
        bindMaintain(idMaintain, serviceIds.toString(), stuffIds.toString(), useIds.toString(), useMoneys.toString());
    });

    public List<WorkOrderVerificationBean.WorkOrderService> getServices() {
        List<WorkOrderVerificationBean.WorkOrderService> list = new ArrayList<>();
        for (WorkSectionEntity section : serviceAdapter.getData()) {
            // && short-circuits, so header sections are skipped before section.t is cast and a
            // header's t is never cast. A non-header t must be a WorkOrderService, or the cast
            // throws.
            if (!section.isHeader && ((WorkOrderVerificationBean.WorkOrderService) section.t).selected) {
                list.add((WorkOrderVerificationBean.WorkOrderService) section.t);
            }
        }
        return list;
    }

    public List<WorkOrderVerificationBean.WorkOrderStuff> getStuffs() {
        List<WorkOrderVerificationBean.WorkOrderStuff> list = new ArrayList<>();
        for (WorkSectionEntity section : stuffAdapter.getData()) {
            if (!section.isHeader && ((WorkOrderVerificationBean.WorkOrderStuff) section.t).selected) {
                list.add((WorkOrderVerificationBean.WorkOrderStuff) section.t);
            }
        }
        return list;
    }

    public List<EquityUseRecordBean.UseRecord> getRecords() {
        List<EquityUseRecordBean.UseRecord> list = new ArrayList<>();
        // Filters the adapter's current data by the selected flag, keeping list order.
        for (EquityUseRecordBean.UseRecord record : recordAdapter.getData()) {
            if (record.selected) {
                list.add(record);
            }
        }
        return list;
    }

    private void bindMaintain(String id, String serviceIds, String stuffIds, String recordIds, String recordMoneys) {
        requestApi.bindMaintain(HttpParams.bindMaintain(id, serviceIds, stuffIds, recordIds, recordMoneys))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        // The toast shows the server message on success and on failure; on success
                        // it follows finish on the current activity.
                        if (result.getStatus().isSuccess()) {
                            ActivityManager.getCurrentActivity().finish();
                        }
                        ToastUtils.showToast(result.getStatus().getMsg());
                    }
                });
    }

    /**
     * Supplies the view whose ptfView getRecord updates; without it, a record response would fail
     * on the null binding.
     */
    public void setBinding(ActivityWorkorderVerificationBinding binding) {
        this.binding = binding;
    }
}

/*
 * Loads one car's customer summary through the model and exposes it to data binding as observable
 * strings. It then fills the adapter with a header entry plus numbered rows for the latest
 * repair's projects and goods. getCarDetail must run before historyCommand is used, since that
 * command reads the carId it stores; phoneCommand dials whatever userPhone holds at that moment.
 */
package com.obdator.module_yyc.module.workorder.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.module_yyc.module.workorder.adapter.CustomerAdapter;
import com.obdator.module_yyc.module.workorder.model.CustomerModel;
import com.obdator.module_yyc.module.workorder.model.bean.CustomerBean;
import com.kelin.mvvmlight.command.ReplyCommand;

public class CustomerVM extends BaseViewModel {
    private CustomerAdapter mAdapter;
    public ObservableField<String> carNo = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> userPhone = new ObservableField<>("");
    public ObservableField<String> serviceTimes = new ObservableField<>("");
    public ObservableField<String> allTotalMoney = new ObservableField<>("");
    public ObservableField<String> lastService = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> totalMoney = new ObservableField<>("");
    /**
     * Set from isHasCustomerRepairDetail, so the repair detail block is shown only when the
     * response reports one.
     */
    public ObservableField<Boolean> show = new ObservableField<>(false);

    /**
     * Stored by getCarDetail and later passed to the history screen; it is null until that call.
     */
    private String carId;
    public CustomerVM(BaseActivity activity) {
        super(activity);
        initModel(new CustomerModel());
        mAdapter = new CustomerAdapter();
    }

    /**
     * The request is asynchronous and only the success callback is overridden here, so the fields
     * and the list change only when onSuccess runs.
     */
    public void getCarDetail(String carId) {
        this.carId = carId;
        mModel.getData(new DataBack<CustomerBean>() {
            @Override
            public void onSuccess(CustomerBean customerBean) {
                carNo.set(customerBean.getCarLicense());
                carModel.set(customerBean.getCarModel());
                userName.set(customerBean.getUserName());
                userPhone.set(customerBean.getUserPhone());
                serviceTimes.set(customerBean.getServiceTimes() + "");
                allTotalMoney.set(customerBean.getAllTotalMoney() + "");
                time.set(customerBean.getTime() + "");
                totalMoney.set(customerBean.getTotalMoney() + "");
                // Joins the order code and its creation time after the label, e.g. code A1 and
                // time T give the label followed by "A1(T)".
                lastService.set("最近一次服务历史" + customerBean.getRepairOrderCode() + "(" + customerBean.getRepairOrderCreateTime() + ")");
                show.set(customerBean.isHasCustomerRepairDetail());
                // Rows are appended to whatever the adapter already holds; each header entry (type
                // 1) comes before its rows, with projects added as type 2 and goods as type 3.
                if (customerBean.isHasCustomerRepairDetail()) {
                    if (customerBean.getRepairOrderProjectArray() != null && customerBean.getRepairOrderProjectArray().size() > 0) {
                        mAdapter.addData(new MultipleItem(1, "维修项目"));
                        for (int i = 0; i < customerBean.getRepairOrderProjectArray().size(); i++) {
                            CustomerBean.RepairOrderProjectArrayBean bean = customerBean.getRepairOrderProjectArray().get(i);
                            // index is 1-based for display, so the third project gets index 3.
                            bean.index = (i+1);
                            mAdapter.addData(new MultipleItem(2, bean));
                        }
                    }
                    if (customerBean.getRepairOrderGoodsArray() != null && customerBean.getRepairOrderGoodsArray().size() > 0 ) {
                        mAdapter.addData(new MultipleItem(1, "维修材料"));
                        for (int i = 0; i < customerBean.getRepairOrderGoodsArray().size(); i++) {
                            CustomerBean.RepairOrderGoodsArrayBean bean = customerBean.getRepairOrderGoodsArray().get(i);
                            bean.index = (i+1);
                            mAdapter.addData(new MultipleItem(3, bean));
                        }
                    }

                }

            }
        }, carId);

    }

    public CustomerAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Opens the history screen with the stored carId, which is still null if getCarDetail has not
     * run.
     */
    public ReplyCommand historyCommand = new ReplyCommand(() ->
            ARouter.getInstance().build("/history/view/HistoryActivity").withString("carId", carId).navigation());

    public ReplyCommand phoneCommand = new ReplyCommand(() -> {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userPhone.get()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);

    });
}

/*
 * Drives a paged work-order list shown in a fragment, and turns taps on its rows into screen
 * changes or server requests. listRepairOrder asks the model for one page at a time using the
 * shared fields pageNo, searchStatus, operatePartyName and keyWord. It then fills the adapter and
 * settles the refresh and load-more indicators. itemClick and dispatch read the tapped row from
 * the adapter. Each action button is chosen by the row's operationStatus code. Server actions
 * report back through responseMsg, whose success dialog reloads the list from page 1.
 */
package com.obdator.module_yyc.module.workorder.viewmodel;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseFragment;
import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.databinding.YycFragmentOrderListBinding;
import com.obdator.module_yyc.module.workorder.adapter.WorkOrderListAdapter;
import com.obdator.module_yyc.module.workorder.model.WorkOrderListModel;
import com.obdator.module_yyc.module.workorder.model.bean.WorkOrderListBean;
import com.flyco.dialog.widget.NormalDialog;

/**
 * desc: 工单
 */
public class WorkOrderListViewModel extends BaseViewModel<WorkOrderListModel, YycFragmentOrderListBinding> {
    /**
     * Created once in the constructor; getAdapter hands this same instance out, and every page
     * load and row lookup below goes through it.
     */
    WorkOrderListAdapter mAdapter;
    private String operatePartyName = "";
    /**
     * Next page to request. It starts at 1, rises by one after each successful load, and is set
     * back to 1 before any reload that must replace the list.
     */
    private int pageNo = 1;
    /**
     * Search text set by refresh and sent with every page request until the next refresh.
     */
    private String keyWord = "";
    private String searchStatus = "";
    /**
     * Holds the most recently built dialog so its button callbacks can dismiss it; each new dialog
     * overwrites the field.
     */
    private NormalDialog mDialog;

    public WorkOrderListViewModel(BaseFragment fragment) {
        super(fragment);
        initModel(new WorkOrderListModel());
        mAdapter = new WorkOrderListAdapter();
    }

    public WorkOrderListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 重新筛选
     */
    public void refresh(String searchStatus, String keyWord) {
        // The new filters are stored before the request so that later load-more pages use them
        // too.
        this.searchStatus = searchStatus;
        this.keyWord = keyWord;
        // Going back to page 1 makes the reply carry curPageNo 1, so the adapter's rows are
        // replaced rather than appended.
        pageNo = 1;
        listRepairOrder();
    }
    /**
     * 工单列表
     */
    public void listRepairOrder() {
        // Arguments after the path go in this order: status filter, party name, keyword, then the
        // page number turned into a string by pageNo + "".
        mModel.getData(new DataBack<WorkOrderListBean>() {
            @Override
            public void onSuccess(WorkOrderListBean bean) {
                // Only a successful load moves the page forward, so after a failure the next
                // load-more asks for the same page again. For example, once page 1 arrives pageNo
                // becomes 2.
                pageNo++;
                mBinding.srfLayout.setRefreshing(false);
                // The server's curPageNo, not the local counter, decides between replacing and
                // appending.
                if (bean.curPageNo == 1) {
                    mAdapter.setNewData(bean.list);
                } else {
                    mAdapter.addData(bean.list);
                }
                // A page of fewer than 10 rows is taken as the last one. With 7 rows, loading
                // ends; with 10 rows, another page may be requested, and that request can come
                // back short or empty.
                if (bean.list.size() < 10) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String msg) {
                // The base handling runs first, then the spinner is stopped and load-more is
                // marked failed so the list can try again.
                super.onFailure(msg);
                mBinding.srfLayout.setRefreshing(false);
                mAdapter.loadMoreFail();
            }
        }, "/erp/api/list/listRepairOrder.mpi", searchStatus, operatePartyName, keyWord, pageNo + "");
    }

    /**
     * 消息显示
     */
    private void responseMsg(BaseResult result) {
        // Success shows a one-button dialog that reloads the list when closed. Failure shows the
        // server's message in a dialog that only closes.
        if (result.getStatus().isSuccess()) {
            mDialog = new NormalDialog(mFragment.getContext());
            mDialog.title("提示信息")
                    .content("操作成功")
                    .btnNum(1).btnText("确定")
                    .titleTextSize(16)
                    .contentTextSize(14)
                    .btnTextSize(16)
                    .setOnBtnClickL(() -> {
                        mDialog.dismiss();
                        // pageNo is reset before the reload so the first page comes back and
                        // replaces the list, which may have changed after the action.
                        pageNo = 1;
                        listRepairOrder();
                    });
            mDialog.show();
        } else {
            mDialog = new NormalDialog(mFragment.getContext());
            mDialog.title("错误信息")
                    .content(result.getStatus().getMsg())
                    .btnNum(1).btnText("确定")
                    .titleTextSize(16)
                    .contentTextSize(14)
                    .btnTextSize(16)
                    .setOnBtnClickL(() -> {
                        mDialog.dismiss();
                    });
            mDialog.show();
        }
    }

    /**
     * 为这一工单派工
     */
    public void dispatch(int position) {
        // The row is read by adapter position, so position must match the current data. Its id,
        // code and licence plate go to the dispatch screen.
        WorkOrderListBean.ListBean bean = mAdapter.getData().get(position);
        ARouter.getInstance().build("/dispatch/view/DispatchWorkActivity")
                .withString("orderId", bean.id)
                .withString("code", bean.code)
                .withString("carLicense", bean.carLicense)
                .navigation();
    }

    /**
     * A null view means the row itself was tapped and opens its detail. Otherwise the view's id
     * picks the action, and for btn2 to btn4 the row's operationStatus then picks among routes and
     * server calls.
     */
    public void itemClick(int position, View v) {
        WorkOrderListBean.ListBean bean = mAdapter.getData().get(position);
        if (v == null) {
            ARouter.getInstance().build("/history/view/HistoryDetailActivity")
                    .withString("title", "工单详情")
                    .withString("repairOrderId", bean.id)
                    .navigation();
        } else {
            int id = v.getId();
            if (id == R.id.iv_delete) {
                    // Two buttons: the first callback only closes the dialog, and the second
                    // closes it and sends the delete request.
                    mDialog = new NormalDialog(mFragment.getContext());
                    mDialog.title("提示信息")
                            .btnNum(2)
                            .btnText("取消", "确定")
                            .content("确定删除吗？")
                            .titleTextSize(16)
                            .contentTextSize(14)
                            .btnTextSize(16)
                            .setOnBtnClickL(() -> {
                                        mDialog.dismiss();
                                    },
                                    () -> {
                                        mDialog.dismiss();
                                        // Only onSuccess is overridden, so a failed request goes
                                        // to the default onFailure of DataBack. A reply the server
                                        // rejects is shown as a toast at 160.
                                        mModel.getData(new DataBack<BaseResult>() {
                                            @Override
                                            public void onSuccess(BaseResult result) {
                                                if (result.getStatus().isSuccess()) {
                                                    ToastUtils.showToast("删除成功");
                                                    // The row is removed locally at the captured
                                                    // position, then the list is reloaded from page 1
                                                    // so later pages line up with the server rows.
                                                    mAdapter.getData().remove(position);
                                                    mAdapter.notifyItemRemoved(position);
                                                    pageNo = 1;
                                                    listRepairOrder();
                                                } else {
                                                    ToastUtils.showToast(result.getStatus().getMsg());
                                                }
                                            }
                                        }, "/erp/api/delete/deleteRepairOrder.mpi",
                                                bean.id);
                                    });
                    mDialog.show();
            } else if (id == R.id.btn1) {
                    // Opens the detail screen in photo-editing mode for this order, whatever its
                    // status.
                    ARouter.getInstance().build("/history/view/HistoryDetailActivity")
                            .withString("title", "上传照片")
                            .withString("from", "editImg")
                            .withString("repairOrderId", bean.id)
                            .navigation();
            } else if (id == R.id.btn2) {
                    // btn2 acts only for two statuses: "110" submits the order to first check, and
                    // "150" opens photo upload. Any other status does nothing.
                    switch (bean.operationStatus) {
                        case "110":
                            // The server reply, good or bad, is shown through responseMsg; a
                            // success there reloads the list when its dialog is closed.
                            mModel.getData(new DataBack<BaseResult>() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    responseMsg(result);
                                }
                            }, "/erp/api/submit/submitToFirstCheck.mpi",
                                    bean.id);
                            break;
                        case "150":
                            ARouter.getInstance().build("/history/view/HistoryDetailActivity")
                                    .withString("title", "上传照片")
                                    .withString("from", "editImg")
                                    .withString("repairOrderId", bean.id)
                                    .navigation();
                            break;
                    }
            } else if (id == R.id.btn3) {
                    // btn3 by status: "120" cancels and waits for confirmation, "130" submits to
                    // first check, "150" and "170" open the final-check screen, and "110" opens
                    // the car's history. Other statuses do nothing.
                    switch (bean.operationStatus) {
                        case "120":
                            mModel.getData(new DataBack<BaseResult>() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    responseMsg(result);
                                }
                            }, "/erp/api/cancel/waitDiDiConfirmCancel.mpi",
                                    bean.id);
                            break;
                        case "130":
                            mModel.getData(new DataBack<BaseResult>() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    responseMsg(result);
                                }
                            }, "/erp/api/submit/submitToFirstCheck.mpi",
                                    bean.id);
                            break;
                        case "150":
                            ARouter.getInstance().build("/history/view/HistoryDetailActivity")
                                    .withString("title", "提交总检")
                                    .withString("from","secondCheck")
                                    .withString("repairOrderId", bean.id)
                                    .navigation();
                            break;
                        case "110":
                            // This route gets only the car id, not the order id.
                            ARouter.getInstance().build("/history/view/HistoryActivity")
                                    .withString("carId", bean.carId)
                                    .navigation();
                            break;
                        case "170":
                            ARouter.getInstance().build("/history/view/HistoryDetailActivity")
                                    .withString("title", "提交总检")
                                    .withString("from","secondCheck")
                                    .withString("repairOrderId", bean.id)
                                    .navigation();
                            break;
                    }
            } else if (id == R.id.btn4) {
                    // btn4 by status: "120" cancels and "160" confirms re-dispatch, both reported
                    // through responseMsg. "130", "150", "110" and "170" all open the same
                    // work-order screen with car id, title and order id.
                    switch (bean.operationStatus) {
                        case "120":
                            mModel.getData(new DataBack<BaseResult>() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    responseMsg(result);
                                }
                            }, "/erp/api/cancel/waitDiDiConfirmCancel.mpi",
                                    bean.id);
                            break;
                        case "130":
                            ARouter.getInstance().build("/workorder/view/WorkOrderActivity")
                                    .withString("carId", bean.carId)
                                    .withString("title", "工单详情")
                                    .withString("orderId", bean.id)
                                    .navigation();
                            break;
                        case "150":
                            ARouter.getInstance().build("/workorder/view/WorkOrderActivity")
                                    .withString("carId", bean.carId)
                                    .withString("title", "工单详情")
                                    .withString("orderId", bean.id)
                                    .navigation();
                            break;
                        case "110":
                        case "170":
                            ARouter.getInstance().build("/workorder/view/WorkOrderActivity")
                                    .withString("carId", bean.carId)
                                    .withString("title", "工单详情")
                                    .withString("orderId", bean.id)
                                    .navigation();
                            break;
                        case "160":
                            // This confirms re-dispatch; as with the other requests, its result
                            // goes through responseMsg.
                            mModel.getData(new DataBack<BaseResult>() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    responseMsg(result);
                                }
                            }, "/erp/api/cancel/confirmToReDispatch.mpi",
                                    bean.id);
                            break;
                    }
            }

        }


    }
}

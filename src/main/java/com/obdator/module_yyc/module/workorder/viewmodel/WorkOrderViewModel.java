/*
 * Drives the screen for creating or editing a workshop repair order. createRepairOrder or
 * editRepairOrderForApp loads an order through WorkOrderModel, and setData then wraps that one
 * OrderBean in five adapter rows, so every row edits the same object. Later calls change that
 * shared bean: picker results, deletions, base-field choices and image uploads all go through it.
 * Each change refreshes the affected row and the total. saveCommand checks the required fields in
 * a fixed order and submits the bean's converted form, while showDetailCommand opens a popup with
 * the price subtotals.
 */
package com.obdator.module_yyc.module.workorder.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.basejava.util.ScreenUtils;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.databinding.YycActivityOrderBinding;
import com.obdator.module_yyc.databinding.YycLayoutPriceDetailBinding;
import com.obdator.module_yyc.module.history.adapter.HistoryImgAdapter;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.history.viewmodel.PriceDetailViewModel;
import com.obdator.module_yyc.module.workorder.ChoosePicDialog;
import com.obdator.module_yyc.module.workorder.adapter.WorkOrderAdapter;
import com.obdator.module_yyc.module.workorder.model.WorkOrderModel;
import com.obdator.module_yyc.module.workorder.model.bean.DropPartBean;
import com.obdator.module_yyc.module.workorder.model.bean.DropServiceBean;
import com.obdator.module_yyc.module.workorder.model.bean.ImgBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceObdatorBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServicePackageBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceProjectBean;
import com.obdator.module_yyc.module.workorder.model.bean.StaffBean;
import com.obdator.module_yyc.module.workorder.model.bean.WorkOrderBean;
import com.obdator.module_yyc.module.workorder.view.WorkSelectFragment;
import com.cropper.imagepicker.ImagePicker;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.io.IOException;
import java.util.ArrayList;

import rx.Observable;

import top.zibin.luban.Luban;

public class WorkOrderViewModel extends BaseViewModel<WorkOrderModel, YycActivityOrderBinding> {
    /**
     * Shows "0" until an order is loaded; after that it holds the loaded total with a currency
     * sign in front.
     */
    public ObservableField<String> totalMoney = new ObservableField<>("0");
    public ReplyCommand saveCommand;
    public ReplyCommand showDetailCommand;
    private OrderBean mOrderBean;
    private PriceDetailViewModel viewModel;
    private PopupWindow window;
    /**
     * Set only by createRepairOrder, so it stays null when an existing order is being edited. Both
     * the insurer check and the navigation after a save depend on that.
     */
    String mJobType;
    private WorkOrderAdapter mAdapter;

    public WorkOrderViewModel(BaseActivity activity) {
        super(activity);
        // Each check shows a toast and returns at the first failure, so the user sees one problem
        // at a time in this order. The checks are repair type, adviser, technician, insurer (for
        // some job types), mileage, projects, goods quantities and image notes.
        saveCommand = new ReplyCommand(() -> {
            if (mOrderBean == null)
                return;
            if (TextUtils.isEmpty(mOrderBean.orderBase.repairType)) {
                ToastUtils.showToast("请选择维修类别");
                return;
            }
            if (TextUtils.isEmpty(mOrderBean.orderBase.serviceAdvisorUserId)) {
                ToastUtils.showToast("请选择服务顾问");
                return;
            }
            if (TextUtils.isEmpty(mOrderBean.orderBase.repairManId)) {
                ToastUtils.showToast("请选择服务技师");
                return;
            }

            // job types 6 and 8 require an insurer
            if (("6".equals(mJobType)
                    || "8".equals(mJobType))
                    && TextUtils.isEmpty(mOrderBean.orderBase.insurerId)) {
                ToastUtils.showToast("请选择保险公司");
                return;
            }

            if (TextUtils.isEmpty(mOrderBean.orderBase.mileage)) {
                ToastUtils.showToast("请填写本次进厂里程");
                return;
            }
            // An empty previous mileage counts as 0, so any positive current mileage passes.
            int lastMileage = TextUtils.isEmpty(mOrderBean.orderBase.lastMileage) ? 0 : TxtUtils.s2Int(mOrderBean
                    .orderBase.lastMileage);
            int mileage = TextUtils.isEmpty(mOrderBean.orderBase.mileage) ? 0 : TxtUtils.s2Int(mOrderBean.orderBase
                    .mileage);

            // Equal readings fail. With a last mileage of "12000", a current "12000" is rejected
            // and "12001" is accepted.
            if (mileage <= lastMileage) {
                ToastUtils.showToast("进厂里程需大于上次进厂里程");
                return;
            }

            if (mOrderBean.projectList == null || mOrderBean.projectList.size() == 0) {
                ToastUtils.showToast("请选择服务项目");
                return;
            }

            if (mOrderBean.goodsList != null && mOrderBean.goodsList.size() > 0) {
                for (OrderBean.GoodsListBean bean : mOrderBean.goodsList) {
                    if (bean.quantity == 0) {
                        ToastUtils.showToast("商品数量不能为0");
                        return;
                    }
                }
            }

            // Every image entry must carry a note before saving, whether or not an image has been
            // uploaded to that slot.
            for (OrderBean.ImageListBean bean : mOrderBean.imageList) {
                if (TextUtils.isEmpty(bean.imgNote)) {
                    ToastUtils.showToast("请填写图片备注");
                    return;
                }
            }

            // The request body is built by mOrderBean.workToOrder() when the command runs, so it
            // includes every edit made so far.
            mModel.saveAppRepairOrder(new DataBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    if (baseResult.getStatus().isSuccess()) {
                        ToastUtils.showToast("保存成功");
                        // The screen closes on success in both cases. Only a newly created order,
                        // where mJobType is non-null, then opens the order list. The edit flow
                        // just returns to its caller.
                        mActivity.finish();
                        if (mJobType != null)
                            ARouter.getInstance().build("/workorder/view/WorkOrderListActivity").navigation();
                    } else {
                        ToastUtils.showToast(baseResult.getStatus().getMsg());
                    }
                }
            }, mOrderBean.workToOrder());
        });


        showDetailCommand = new ReplyCommand(() -> {
            // The popup is built once and reused. This call also refreshes the subtotals, so they
            // match the current order before it is shown.
            initPopuWin();
            window.showAtLocation(mBinding.layoutBottom.getRootView(), Gravity.LEFT | Gravity.TOP, 0, 0);
        });


        // The model must be set before any load or save call, because createRepairOrder,
        // editRepairOrderForApp and saveCommand all use mModel.
        initModel(new WorkOrderModel());

        mAdapter = new WorkOrderAdapter();
    }

    public WorkOrderAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Fetches a new order template for the given job type and car, then converts it into the
     * editable OrderBean form that setData expects.
     */
    public void createRepairOrder(String jobType, String carId) {
        this.mJobType = jobType;
        mModel.getData(new DataBack<WorkOrderBean>() {
            @Override
            public void onSuccess(WorkOrderBean workOrderBean) {
                setData(workOrderBean.toOrderEditBean());
            }
        }, "/erp/api/list/createRepairOrder.mpi", jobType, carId);
    }

    /**
     * Loads an existing order by id. mJobType is not set here, which marks this as the edit flow.
     */
    public void editRepairOrderForApp(String orderId) {
        mModel.getData(new DataBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean o) {
                setData(o);
            }
        }, "/erp/api/create/editRepairOrderForApp.mpi", orderId);
    }

    /**
     * Calls initEdit on the bean before reading its total or building any rows. It adds five rows
     * with view types 1 to 5 at positions 0 to 4. Position 0 holds the base fields, 1 the service
     * projects and 2 the goods, and the notify calls elsewhere rely on those positions. Calling
     * this twice would append five more rows.
     */
    private void setData(OrderBean o) {
        mOrderBean = o;
        mOrderBean.initEdit();
        totalMoney.set("¥" + mOrderBean.orderBase.totalMoney);

        mAdapter.addData(new MultipleItem<OrderBean>(1, o));
        mAdapter.addData(new MultipleItem<OrderBean>(2, o));
        mAdapter.addData(new MultipleItem<OrderBean>(3, o));
        mAdapter.addData(new MultipleItem<OrderBean>(4, o));
        mAdapter.addData(new MultipleItem<OrderBean>(5, o));
    }

    /**
     * mOrderBean here is a local copy that hides the field. Because every row wraps the same bean,
     * it still gives the current order's job type.
     */
    public void itemClick(int position, String carId) {
        MultipleItem<OrderBean> item = mAdapter.getData().get(position);
        OrderBean mOrderBean = item.getData();
        ARouter.getInstance().build("/workorder/view/WorkProjectActivity")
                .withString("jobType", mOrderBean.orderBase.jobType)
                .withString("carId", carId).navigation();
    }

    /**
     * An entry whose note is "last" works as the add tile. Tapping it inserts a blank entry at
     * that position and pushes the tile down by one. Any other entry opens the picture chooser and
     * uploads the chosen image for that slot.
     */
    public void updateImage(HistoryImgAdapter adapter, int pos, ImagePicker imagePicker) {
        OrderBean.ImageListBean bean = adapter.getData().get(pos);

        if (bean.imgNote.equals("last")) {
            adapter.getData().add(pos, new OrderBean.ImageListBean(pos, "", ""));
            adapter.notifyItemInserted(pos);
        } else {
            final OrderBean.ImageListBean item = adapter.getItem(pos);
            // The chosen picture is compressed with Luban before upload. ignoreBy(500) leaves
            // files under 500 KB as they are. If compression throws, the map returns null and the
            // filter drops it, so nothing is uploaded and the slot stays unchanged.
            ChoosePicDialog dialog = new ChoosePicDialog(mActivity, imagePicker, uri -> {
                Observable.just(uri.getPath())
                        .map(path -> {
                            try {
                                return Luban.with(mActivity)
                                        .load(path)
                                        .ignoreBy(500)
                                        .get(path);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return null;
                        })
                        .filter(file -> file != null)
                        .subscribe(file -> {
                            // The upload is tied to the order's id. When it succeeds, the returned
                            // URL is written into the entry captured when the tap happened, and
                            // only that cell is redrawn.
                            mModel.uploadFile(new DataBack<ImgBean>() {
                                @Override
                                public void onSuccess(ImgBean imgBean) {
                                    item.imgUrl = imgBean.getImageUrl();
                                    adapter.notifyItemChanged(pos);
                                }
                            }, mOrderBean.orderBase.id, file);
                        });
            });
            dialog.show();
        }


    }

    /**
     * The first three positions (0 to 2) are fixed slots. Deleting one only clears its URL and
     * keeps the entry. Any later entry is removed from the list.
     */
    public void delImage(HistoryImgAdapter adapter, int pos) {
        OrderBean.ImageListBean bean = adapter.getData().get(pos);
        if (pos <= 2) {
            bean.imgUrl = "";
            adapter.notifyDataSetChanged();
        } else {
            adapter.getData().remove(pos);
            adapter.notifyItemRemoved(pos);
        }
    }

    /**
     * Removes the project from the shared bean and calls update() before reading the total. Only
     * row 1, the project row, is redrawn.
     */
    public void delProject(int pos) {
        mOrderBean.projectList.remove(pos);
        mOrderBean.update();
        mAdapter.notifyItemChanged(1);
        refrehTotalMoney();
    }

    /**
     * Same steps as delProject but for goods, so it redraws row 2.
     */
    public void delGood(int pos) {
        mOrderBean.goodsList.remove(pos);
        mOrderBean.update();
        mAdapter.notifyItemChanged(2);
        refrehTotalMoney();
    }

    /**
     * If no order has been loaded yet, the write to mOrderBean throws and the exception is
     * ignored, so the call does nothing.
     */
    public void updateEntryTime(String time) {
        try {
            mOrderBean.orderBase.entryFactoryTime = time;
            mAdapter.notifyItemChanged(0);
        } catch (Exception e) {

        }
    }

    /**
     * Takes a mixed list of picker results and sorts each element by its runtime type. Packages
     * add both their projects and their goods. The other types add a single project to row 1 or a
     * single goods entry to row 2. Elements of any other type are skipped. An id that is already
     * in the list is not added again.
     */
    public void updateProjects(ArrayList list) {
        for (Object o : list) {
            if (o instanceof ServicePackageBean.ListBean) {
                // Goods from a package also go through the row at position 1. This works because
                // every row wraps the same OrderBean, so its goodsList is the one row 2 displays.
                MultipleItem<OrderBean> item = mAdapter.getData().get(1);
                ServicePackageBean.ListBean listBean = (ServicePackageBean.ListBean) o;
                for (ServicePackageBean.DiServicePackageProjectArrayBean project : listBean.diServicePackageProjectArray) {
                    OrderBean.ProjectListBean bean = OrderBean.ProjectListBean.cover(project);
                    if (!contains(item.getData().projectList, bean))
                        item.getData().projectList.add(bean);
                }
                for (ServicePackageBean.DiServicePackageGoodsArrayBean goods : listBean.diServicePackageGoodsArray) {
                    OrderBean.GoodsListBean bean = OrderBean.GoodsListBean.cover(goods);
                    if (!contains(item.getData().goodsList, bean))
                        item.getData().goodsList.add(bean);
                }
            } else if (o instanceof ServiceProjectBean.ListBean) {
                MultipleItem<OrderBean> item = mAdapter.getData().get(1);
                OrderBean.ProjectListBean bean = OrderBean.ProjectListBean.cover(((ServiceProjectBean.ListBean) o));
                if (!contains(item.getData().projectList, bean))
                    item.getData().projectList.add(bean);
            } else if (o instanceof ServiceObdatorBean.ListBean) {
                MultipleItem<OrderBean> item = mAdapter.getData().get(2);
                OrderBean.GoodsListBean bean = OrderBean.GoodsListBean.cover(((ServiceObdatorBean.ListBean) o));
                if (!contains(item.getData().goodsList, bean))
                    item.getData().goodsList.add(bean);
            } else if (o instanceof DropServiceBean.ItemsBean) {
                MultipleItem<OrderBean> item = mAdapter.getData().get(1);
                OrderBean.ProjectListBean bean = OrderBean.ProjectListBean.cover(((DropServiceBean.ItemsBean) o));
                if (!contains(item.getData().projectList, bean))
                    item.getData().projectList.add(bean);
            } else if (o instanceof DropPartBean.ItemsBean) {
                MultipleItem<OrderBean> item = mAdapter.getData().get(2);
                OrderBean.GoodsListBean bean = OrderBean.GoodsListBean.cover(((DropPartBean.ItemsBean) o));
                if (!contains(item.getData().goodsList, bean))
                    item.getData().goodsList.add(bean);
            } else if (o instanceof OrderBean.ProjectListBean) {
                OrderBean.ProjectListBean bean = (OrderBean.ProjectListBean) o;
                MultipleItem<OrderBean> item = mAdapter.getData().get(1);
                if (!contains(item.getData().projectList, bean))
                    item.getData().projectList.add(bean);
            } else if (o instanceof OrderBean.GoodsListBean) {
                OrderBean.GoodsListBean bean = (OrderBean.GoodsListBean) o;
                MultipleItem<OrderBean> item = mAdapter.getData().get(2);
                if (!contains(item.getData().goodsList, bean))
                    item.getData().goodsList.add(bean);
            }
        }
        // The totals are recalculated once, after all additions. Then the whole adapter is
        // refreshed, because both row 1 and row 2 may have changed.
        mOrderBean.update();
        mAdapter.notifyDataSetChanged();
        refrehTotalMoney();
    }

    /**
     * Projects count as the same when their serviceProjectId values are equal. For example, adding
     * id "A12" to a list that already holds "A12" returns true, and the caller skips it. A null
     * list counts as not containing the project.
     */
    private boolean contains(ArrayList<OrderBean.ProjectListBean> list, OrderBean.ProjectListBean bean) {
        if (list != null) {
            for (OrderBean.ProjectListBean item : list) {
                if (item.serviceProjectId.equals(bean.serviceProjectId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Goods are matched on goodsId the same way as projects. A null list returns false.
     */
    private boolean contains(ArrayList<OrderBean.GoodsListBean> list, OrderBean.GoodsListBean bean) {
        if (list != null) {
            for (OrderBean.GoodsListBean item : list) {
                if (item.goodsId.equals(bean.goodsId)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The first call inflates the price detail layout, creates its view model and builds the
     * window. Later calls only update the three subtotal fields on the view model it keeps. Before
     * an order is loaded, each subtotal shows "0".
     */
    private void initPopuWin() {
        if (window == null) {
            Rect frame = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            YycLayoutPriceDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.yyc_layout_price_detail, null, false);
            viewModel = new PriceDetailViewModel();

            viewModel.serviceSubtotal.set("¥" + (mOrderBean == null ? "0" : mOrderBean.projectTotal));
            viewModel.partinfoSubtotal.set("¥" + (mOrderBean == null ? "0" : mOrderBean.stuffTotal));
            viewModel.additionCost.set("¥" + (mOrderBean == null ? "0" : mOrderBean.affixTotal));

            // The close command created here captures the window field, which is set a few lines
            // below. Both exist before the popup can be shown.
            viewModel.hideDetailCommand = new ReplyCommand(() -> {
                window.dismiss();
            });
            binding.setViewModel(viewModel);


            // A width of -1 makes the popup match the parent's width. The height is the screen
            // height minus 50.5 dp and minus frame.top, the top of the visible frame. For example,
            // a 1920 px screen at density 3 with a 72 px top inset gives about 1920 − 152 − 72 =
            // 1696 px. The final true lets the popup take focus.
            window = new PopupWindow(binding.getRoot(), -1, ScreenUtils.getScreenHeight(mActivity) - ScreenUtils.dip2px(mActivity, 50.5f) - frame.top, true);
            window.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent));
            // Outside touches are allowed, so tapping outside the popup can close it. The
            // transparent background set just above goes with this.
            window.setOutsideTouchable(true);
            window.setTouchable(true);
        } else {
            viewModel.serviceSubtotal.set("¥" + (mOrderBean == null ? "0" : mOrderBean.projectTotal));
            viewModel.partinfoSubtotal.set("¥" + (mOrderBean == null ? "0" : mOrderBean.stuffTotal));
            viewModel.additionCost.set("¥" + (mOrderBean == null ? "0" : mOrderBean.affixTotal));
        }
    }

    /**
     * The title passed here is the key that updateBase later matches to decide which field the
     * selection fills. The repair type options come from the loaded order.
     */
    public WorkSelectFragment repairType() {
        return (WorkSelectFragment) ARouter.getInstance().build("/workorder/view/WorkSelectFragment").withString
                ("title",
                "维修类别").withSerializable("repairTypeArray",
                mOrderBean.repairTypeArray).navigation();
    }

    /**
     * Passes only a title. The fragment gets its staff list some other way.
     */
    public WorkSelectFragment adviser() {
        return (WorkSelectFragment) ARouter.getInstance().build("/workorder/view/WorkSelectFragment").withString
                ("title",
                "服务顾问").navigation();
    }

    public WorkSelectFragment technician() {
        return (WorkSelectFragment) ARouter.getInstance().build("/workorder/view/WorkSelectFragment").withString
                ("title",
                "服务技师").navigation();
    }

    /**
     * The insurer options come from the loaded order, so this needs an order to be loaded first.
     */
    public WorkSelectFragment insurer() {
        return (WorkSelectFragment) ARouter.getInstance().build("/workorder/view/WorkSelectFragment").withString
                ("title",
                "保险公司").withSerializable("insurerArray", mOrderBean.insurerArray).navigation();
    }

    /**
     * The branch is chosen by the same title string that was given to the matching builder method
     * above. object is cast to the type that goes with that title, so a title and object that
     * don't match will fail the cast. An unrecognized title changes nothing. Each branch sets both
     * the id and the name and then redraws row 0.
     */
    public void updateBase(String title, Object object) {
        if ("保险公司".equals(title)) {
            mOrderBean.orderBase.insurerId = ((OrderBean.InsurerArrayBean) object).insurerId;
            mOrderBean.orderBase.insurerName = ((OrderBean.InsurerArrayBean) object).insurerName;
            mAdapter.notifyItemChanged(0);
        } else if ("维修类别".equals(title)) {
            mOrderBean.orderBase.repairTypeName = ((OrderBean.RepairTypeArrayBean) object).repairTypeName;
            mOrderBean.orderBase.repairType = ((OrderBean.RepairTypeArrayBean) object).repairType;
            mAdapter.notifyItemChanged(0);
        } else if ("服务技师".equals(title)) {
            mOrderBean.orderBase.repairManName = ((StaffBean.ItemsBean) object).name;
            mOrderBean.orderBase.repairManId = ((StaffBean.ItemsBean) object).pkId;
            mAdapter.notifyItemChanged(0);
        } else if ("服务顾问".equals(title)) {
            mOrderBean.orderBase.serviceAdvisorUserName = ((StaffBean.ItemsBean) object).name;
            mOrderBean.orderBase.serviceAdvisorUserId = ((StaffBean.ItemsBean) object).pkId;
            mAdapter.notifyItemChanged(0);
        }

    }

    /**
     * Opens the car detail screen for the car on the loaded order.
     */
    public void carDetail() {
        ARouter.getInstance().build("/workorder/view/CarDetailActivity").withString("carId", mOrderBean.orderBase.carId)
                .navigation();
    }

    /**
     * Reads the total kept on orderBase. Callers run mOrderBean.update() first so the value
     * reflects the latest project and goods lists.
     */
    public void refrehTotalMoney() {
        totalMoney.set("￥" + mOrderBean.orderBase.totalMoney);
    }
}

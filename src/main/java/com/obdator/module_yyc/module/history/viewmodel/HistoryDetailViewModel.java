/*
 * Drives a repair-order detail screen: it loads one order, fills a multi-type list adapter with
 * five sections, and in the two edit modes lets the user replace, add and delete order images
 * before posting them back. The `from` value given to setFrom picks both the section order built
 * in getDetail and the endpoint saveCommand posts to, so it must be set before the detail request
 * returns. getDetail stores the order in mOrderBean, which showDetailCommand, saveCommand,
 * updateImage and delImage all read, so they depend on a finished load. Deleted image positions
 * collect in delNumber and travel with the save.
 */
package com.obdator.module_yyc.module.history.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.basejava.util.Base64;
import com.obdator.basejava.util.ScreenUtils;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.databinding.YycActivityHistoryDetailBinding;
import com.obdator.module_yyc.databinding.YycLayoutPriceDetailBinding;
import com.obdator.module_yyc.module.history.adapter.HistoryDetailAdapter;
import com.obdator.module_yyc.module.history.adapter.HistoryImgAdapter;
import com.obdator.module_yyc.module.history.model.HistoryDetailModel;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.ChoosePicDialog;
import com.obdator.module_yyc.module.workorder.model.bean.ImgBean;
import com.cropper.imagepicker.ImagePicker;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import top.zibin.luban.Luban;

public class HistoryDetailViewModel extends BaseViewModel<HistoryDetailModel, YycActivityHistoryDetailBinding> {
    /**
     * Set in getDetail to "¥" followed by the order's total.
     */
    public ObservableField<String> totalMoney = new ObservableField<>("");
    /**
     * Relabelled in getDetail: "保存" for editImg and "提交总检" for secondCheck.
     */
    public ObservableField<String> submit = new ObservableField<>("保存");
    /**
     * Becomes true only when getDetail runs in one of the two edit modes.
     */
    public ObservableField<Boolean> isEdit = new ObservableField<>(false);
    private HistoryDetailAdapter mDetailAdapter;
    private PopupWindow window;
    private OrderBean mOrderBean;
    /**
     * Expected to be empty, "editImg" or "secondCheck"; any other non-empty value leaves the list
     * empty in getDetail and makes saveCommand post nothing.
     */
    private String from;
    /**
     * Comma-terminated positions passed to delImage, in call order: deleting position 4 and then 1
     * gives "4,1,", which saveCommand trims to "4,1".
     */
    private StringBuilder delNumber = new StringBuilder();

    /**
     * The popup is built on first use from mOrderBean's totals, so this needs a loaded order; it
     * is shown at the top-left corner of the window holding the bottom layout.
     */
    public ReplyCommand showDetailCommand = new ReplyCommand(() -> {
        initPopuWin();
        window.showAtLocation(mBinding.layoutBottom.getRootView(), Gravity.TOP | Gravity.LEFT, 0, 0);
    });
    /**
     * Any image with an empty note stops the whole save with a toast before a request is made;
     * entries whose note is "last" are placeholder cells and are left out of the payload.
     */
    public ReplyCommand saveCommand = new ReplyCommand(() -> {
        JSONArray jsonArray = new JSONArray();
        for (OrderBean.ImageListBean bean : mOrderBean.imageList) {
            if (TextUtils.isEmpty(bean.imgNote)) {
                ToastUtils.showToast("请填写图片备注");
                return;
            }
            if (!"last".equals(bean.imgNote)) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("imgUrl", bean.imgUrl);
                    obj.put("imgNote", bean.imgNote);
                    obj.put("imgNumber", bean.imgNumber);
                    jsonArray.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // With no real image left nothing is posted, so in that case recorded deletions are not
        // sent either.
        if (jsonArray.length() > 0) {
            // The JSON text is turned into bytes with the platform default charset and then
            // Base64-encoded.
            String json = Base64.encode(jsonArray.toString().getBytes());
            String delNumbers = "";
            if (delNumber.length() > 0) {
                // Drops the trailing comma that appendDelNumber leaves after every position.
                delNumbers = delNumber.substring(0, delNumber.length() - 1).toString();
            }
            // Both branches send the order id, the encoded images and the deleted positions and
            // differ only in endpoint; on success the screen closes, otherwise the server's
            // message is shown.
            switch (from) {
                case "editImg":
                    mModel.getData(new DataBack<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            if (baseResult.getStatus().isSuccess()) {
                                ToastUtils.showToast("保存成功");
                                mActivity.finish();
                            } else {
                                ToastUtils.showToast(baseResult.getStatus().getMsg());
                            }
                        }
                    }, "/erp/api/save/saveRepairOrderForImages.mpi", mOrderBean.orderBase.id, json, delNumbers);
                    break;
                case "secondCheck":
                    mModel.getData(new DataBack<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            if (baseResult.getStatus().isSuccess()) {
                                ToastUtils.showToast("保存成功");
                                mActivity.finish();
                            } else {
                                ToastUtils.showToast(baseResult.getStatus().getMsg());
                            }
                        }
                    }, "/erp/api/submit/submitAppToSecondCheck.mpi", mOrderBean.orderBase.id, json, delNumbers);
                    break;
            }
        }
    });

    public HistoryDetailViewModel(BaseActivity activity) {
        super(activity);
        initModel(new HistoryDetailModel());
        mDetailAdapter = new HistoryDetailAdapter();
    }

    public HistoryDetailAdapter getDetailAdapter() {
        return mDetailAdapter;
    }

    /**
     * Items are appended to the adapter, never replaced, so a second call adds another full set of
     * sections; item types 1 to 5 select the section.
     */
    public void getDetail(String repairOrderId) {
        mModel.getData(new DataBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean orderBean) {
                mOrderBean = orderBean;
                totalMoney.set("¥" + orderBean.orderBase.totalMoney);

                // update() runs in every mode, before initText or initEdit.
                orderBean.update();
                if (TextUtils.isEmpty(from)) {
                    orderBean.initText();
                    mDetailAdapter.addData(new MultipleItem<OrderBean>(1, orderBean));
                    mDetailAdapter.addData(new MultipleItem<OrderBean>(2, orderBean));
                    mDetailAdapter.addData(new MultipleItem<OrderBean>(3, orderBean));
                    mDetailAdapter.addData(new MultipleItem<OrderBean>(4, orderBean));
                    mDetailAdapter.addData(new MultipleItem<OrderBean>(5, orderBean));
                } else {
                    switch (from) {
                        case "editImg":
                            isEdit.set(true);
                            submit.set("保存");
                            editView(orderBean);
                            break;
                        case "secondCheck":
                            isEdit.set(true);
                            submit.set("提交总检");
                            editView(orderBean);
                            break;
                    }
                }
            }
        }, "/erp/api/info/repairOrderDetail.mpi", repairOrderId);
    }

    /**
     * Edit mode is switched on in the adapter before any item is added, and section 4 is placed
     * first instead of fourth.
     */
    private void editView(OrderBean orderBean) {
        orderBean.initEdit();
        mDetailAdapter.setEdit(true);
        mDetailAdapter.addData(new MultipleItem<OrderBean>(4, orderBean));
        mDetailAdapter.addData(new MultipleItem<OrderBean>(1, orderBean));
        mDetailAdapter.addData(new MultipleItem<OrderBean>(2, orderBean));
        mDetailAdapter.addData(new MultipleItem<OrderBean>(3, orderBean));
        mDetailAdapter.addData(new MultipleItem<OrderBean>(5, orderBean));
    }

    /**
     * Built once and reused, so the subtotals shown are those of the order loaded when the popup
     * first opened. Its height is the screen height minus 50.5dp minus the top of the visible
     * frame: if the screen is 1920px, dip2px gives 152 and frame.top is 72, the popup is 1920 -
     * 152 - 72 = 1696px tall.
     */
    private void initPopuWin() {
        if (window == null) {
            Rect frame = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

            YycLayoutPriceDetailBinding layoutPriceDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.yyc_layout_price_detail, null, false);
            PriceDetailViewModel priceDetailViewModel = new PriceDetailViewModel();
            priceDetailViewModel.serviceSubtotal.set("¥" + mOrderBean.projectTotal);
            priceDetailViewModel.partinfoSubtotal.set("¥" + mOrderBean.stuffTotal);
            priceDetailViewModel.additionCost.set("¥" + mOrderBean.affixTotal);
            // Replaces the popup model's no-op close command so the layout's own control dismisses
            // this window.
            priceDetailViewModel.hideDetailCommand = new ReplyCommand(() -> window.dismiss());
            layoutPriceDetailBinding.setViewModel(priceDetailViewModel);

            window = new PopupWindow(layoutPriceDetailBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(mActivity) - ScreenUtils.dip2px(mActivity, 50.5f) - frame.top, true);
            window.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent));
            window.setOutsideTouchable(true);
            window.setTouchable(true);
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 操作日志
     *
     * @param repairOrderId
     */
    public void opLog(String repairOrderId) {
        ARouter.getInstance().build("/history/view/LogActivity")
                .withString("repairOrderId", repairOrderId)
                .navigation();
    }

    /**
     * Tapping the "last" placeholder inserts an empty entry at its position, pushing the
     * placeholder down by one; any other cell opens the picker to replace that entry's image.
     */
    public void updateImage(HistoryImgAdapter adapter, int position, ImagePicker imagePicker) {
        if (adapter.getData().get(position).imgNote.equals("last")) {
            adapter.getData().add(position, new OrderBean.ImageListBean(position, "", ""));
            adapter.notifyItemInserted(position);
        } else {
            final OrderBean.ImageListBean item = adapter.getItem(position);
            new ChoosePicDialog(mActivity, imagePicker, uri -> {
                Observable.just(uri.getPath())
                        .map(path -> {
                            //压缩文件
                            File file = null;
                            try {
                                // Luban skips compressing files under 500 KB; an IOException
                                // leaves file null, and the filter below then drops it so nothing
                                // is uploaded.
                                file = Luban.with(mActivity).load(path).ignoreBy(500).get(path);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return file;
                        })
                        .filter(file -> file != null)
                        .subscribe(file ->
                                mModel.uploadFile(new DataBack<ImgBean>() {
                                    @Override
                                    public void onSuccess(ImgBean baseResult) {
                                        // Updates the entry captured when the dialog opened, then
                                        // redraws the cell at the original position.
                                        item.imgUrl = baseResult.getImageUrl();
                                        adapter.notifyItemChanged(position);
                                    }
                                }, mOrderBean.orderBase.id, file)
                        );
            }).show();
        }
    }

    /**
     * Positions 0 to 2 are fixed slots that keep their entry with only the URL cleared; later
     * entries are removed from the list. The position is recorded either way, so deleting position
     * 1 adds "1," to delNumber.
     */
    public void delImage(HistoryImgAdapter adapter, int position) {
        OrderBean.ImageListBean imageModelBean = adapter.getData().get(position);
        if (position <= 2) {
            imageModelBean.imgUrl = "";
            adapter.notifyDataSetChanged();
        } else {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
        }
        appendDelNumber(position);
    }

    private void appendDelNumber(int position) {
        delNumber.append(position).append(",");
    }
}

/*
 * Bottom sheet for the inquiry basket: it lists each saved car model with its parts, lets the user
 * pick one car model and submits an inquiry for it. show() calls setData, which fetches the basket
 * and rebuilds mData as a flat list of car rows, each followed by its part rows. The click handler
 * registered in the constructor either toggles a car's selection or deletes a part. mCarModelId
 * holds the chosen car model and is shared by that handler, every network callback and
 * subAskPrice, which will not submit while it is empty.
 */
package com.obdator.module_inquiry.function.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.api.HttpParams;
import com.obdator.module_inquiry.api.ModuleApi;
import com.obdator.module_inquiry.function.adapter.CartInquiryGoodAdapter;
import com.obdator.module_inquiry.function.model.bean.InquiryCacheBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCartBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCartGoodBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;

import rx.Observable;

/**
 * 询价底部对话框
 */

public class SheetBottomDialog extends BottomBaseDialog {
    private View tvClear, tvSubmit;
    private RecyclerView tvCartRecv;
    /**
     * Created with the field so the constructor can register the click handler before onCreateView
     * binds the adapter to the RecyclerView.
     */
    private CartInquiryGoodAdapter adapter =
            new CartInquiryGoodAdapter();
    private GotoAskPriceListener listener;
    /**
     * Id of the selected car model; null or empty means nothing is selected and blocks submission.
     */
    private String mCarModelId;
    /**
     * Rebuilt by setData; rows of type 1 hold InquiryCarInfo and rows of type 2 hold InquiryGood.
     */
    private ArrayList<MultipleItem> mData;

    public SheetBottomDialog(Context context) {
        super(context);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.layout_item){
                // The layout_item click is expected on car rows, since the row data is cast to
                // InquiryCarInfo.
                MultipleItem item = (MultipleItem) adapter1.getData().get(position);
                InquiryCartGoodBean.InquiryCarInfo data = (InquiryCartGoodBean.InquiryCarInfo)item.getData();
                // The old state is read before the loop below clears every car's flag; otherwise
                // tapping an already selected car would select it again instead of toggling it
                // off.
                boolean wasSelected = data.isSelect;
                // Runs synchronously over mData and clears every car, so at most one car is
                // selected at a time.
                Observable.from(mData)
                        .filter(i -> i.getData() instanceof InquiryCartGoodBean.InquiryCarInfo)
                        .subscribe(m -> ((InquiryCartGoodBean.InquiryCarInfo)m.getData()).isSelect = false);
                data.isSelect = !wasSelected;
                if(data.isSelect){
                    mCarModelId = data.carModelId;
                }else{
                    mCarModelId = "";
                }
            }else if (view.getId() == R.id.iv_del){
                MultipleItem item = (MultipleItem) adapter1.getData().get(position);
                InquiryCartGoodBean.InquiryGood bean = (InquiryCartGoodBean.InquiryGood)item.getData();
                delGood(bean);
            }
            // Redraws all rows so the cleared and newly set selection flags show.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Deletes one part by its id; onSuccess calls setData whatever the flag says, so the list is
     * reloaded after both outcomes.
     */
    private void delGood(InquiryCartGoodBean.InquiryGood bean) {
        RetrofitManager
                .getInstance()
                .getRetrofitService(ModuleApi.class)
                .delBasketParts(HttpParams.delBasketParts(bean.id,"",""))
                .compose(RxSchedules.observableIO2Main())
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<InquiryCartBean>(){
                    @Override
                    public void onSuccess(InquiryCartBean cartBean) {
                        if("success".equals(cartBean.flag)){
                            ToastUtils.showLongToast("删除成功");
                            if(listener != null)
                                listener.updateCarNum(bean.oe);
                            // The selection is dropped here, but setData below selects the first
                            // car again if any remain.
                            mCarModelId = "";
                        }else{
                            ToastUtils.showLongToast("删除失败");
                        }
                        setData();
                    }
                });
    }

    @Override
    public View onCreateView() {
        View inflater = View.inflate(mContext, R.layout.dialog_bottom_cart, null);
        tvClear = inflater.findViewById(R.id.tv_clear);
        tvCartRecv = inflater.findViewById(R.id.rv_cart);
        tvSubmit = inflater.findViewById(R.id.tv_submit);
        tvCartRecv.setLayoutManager(new LinearLayoutManager(mContext));
        tvCartRecv.setAdapter(adapter);
        // Binds the adapter to the list so the empty view set below can appear when there are no
        // rows.
        adapter.bindToRecyclerView(tvCartRecv);
        View emptyView = View.inflate(mContext, R.layout.base_adapter_empty_view_list, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_msg);
        tvMsg.setText("询价篮空空的，赶快去逛逛吧~");
        adapter.setEmptyView(emptyView);
        return inflater;
    }

    @Override
    public void setUiBeforShow() {
        tvClear.setOnClickListener(v ->{
            clearAll();
        });
        tvSubmit.setOnClickListener(v -> subAskPrice());
    }

    /**
     * Submits the selected car model; on success the returned InquiryCacheBean goes to goPrice and
     * the sheet closes.
     */
    private void subAskPrice() {
        if(TextUtils.isEmpty(mCarModelId)){
            base.lib.util.ToastUtils.showToast("请选择要询价的车型！");
            return ;
        }
        RetrofitManager
                .getInstance()
                .getRetrofitService(ModuleApi.class)
                .askPriceFromBasket(mCarModelId)
                .compose(RxSchedules.observableIO2Main())
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<InquiryCacheBean>(){
                    @Override
                    public void onSuccess(InquiryCacheBean bean) {
                        if (null != listener) {
                            listener.goPrice(bean);
                        }
                        dismiss();
                    }
                });
    }

    @Override
    public void show() {
        // Data is loaded after super.show() on each call, so reopening the sheet fetches the
        // basket again.
        super.show();
        setData();
    }

    /**
     * Empties the whole basket on the server; updateCarNum gets an empty string for the clear, and
     * setUiBeforShow registers the clear and submit listeners again.
     */
    public void clearAll() {
        RetrofitManager
                .getInstance()
                .getRetrofitService(ModuleApi.class)
                .clearAskPriceBasket()
                .compose(RxSchedules.observableIO2Main())
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<InquiryCartBean>(){
                    @Override
                    public void onSuccess(InquiryCartBean bean) {
                        if("success".equals(bean.flag)){
                            ToastUtils.showLongToast("清除成功");
                            mCarModelId = "";
                            if(listener != null)
                                listener.updateCarNum("");
                            setUiBeforShow();
                        }else{
                            ToastUtils.showLongToast("清除失败");
                        }
                        setData();
                    }
                });

    }

    public void setData() {
        // mData is replaced before the request, so taps made while it is pending act on an empty
        // list.
        mData = new ArrayList<>();
        RetrofitManager
                .getInstance()
                .getRetrofitService(ModuleApi.class)
                .getUserAskPriceBasket()
                .compose(RxSchedules.observableIO2Main())
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<InquiryCartGoodBean>(){
                    @Override
                    public void onSuccess(InquiryCartGoodBean bean) {
                        // A null list counts as an empty basket: the adapter shows its empty view
                        // and nothing stays selected.
                        if(bean.list == null){
                            mData.clear();
                            adapter.setNewData(mData);
                            mCarModelId = "";
                            return;
                        }
                        mData = new ArrayList<>();
                        // Example: car A with two parts and car B with one part give [A, part,
                        // part, B, part], five rows.
                        for (InquiryCartGoodBean.InquiryCarInfo info : bean.list){
                            mData.add(new MultipleItem(1,info));
                            for (InquiryCartGoodBean.InquiryGood good : info.askPriceBasketList){
                                mData.add(new MultipleItem(2,good));
                            }
                        }
                        int length = mData.size();
                        if(length > 0){
                            // Index 0 is always a car row because each car is added before its
                            // parts, so the first car is selected by default.
                            InquiryCartGoodBean.InquiryCarInfo info = (InquiryCartGoodBean.InquiryCarInfo)(mData.get(0).getData());
                            info.isSelect = true;
                            mCarModelId = info.carModelId;
                        }else{
                            mCarModelId = "";
                        }
                        adapter.setNewData(mData);
                    }
                });
    }

    public void setListener(GotoAskPriceListener listener) {
        this.listener = listener;
    }

    public interface GotoAskPriceListener {
        void goPrice(InquiryCacheBean list);

        void updateCarNum(String oeCode);
    }
}

/*
 * Runs the bottom panel of an EPC parts list inside a fragment, where tapping a part adds it to or
 * removes it from the inquiry basket. A part whose isSelect is false goes to updateAskPriceBasket,
 * and one whose isSelect is true goes to delBasketParts. Only a response flag of "success" flips
 * isSelect, refreshes the rows and calls getCartNum to redraw the basket badge. setParentData and
 * setImageInfo must be called before the first add, because updateCart reads the group fields and
 * the image path from them. The car model id and VIN are read from stored preferences once, when
 * the view model is built.
 */
package com.obdator.module_inquiry.function.viewmodel;

import android.text.TextUtils;
import android.view.View;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.util.SPUserUtils;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_inquiry.api.HttpParams;
import com.obdator.module_inquiry.api.ModuleApi;
import com.obdator.module_inquiry.databinding.FragmentEpcBottomBinding;
import com.obdator.module_inquiry.function.adapter.EPCGoodDetailAdapter;
import com.obdator.module_inquiry.function.model.InquiryModel;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;
import com.obdator.module_inquiry.function.model.bean.EPCPartListBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCartBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

import java.util.Map;

public class EPCBottomViewModel extends BaseViewModel<InquiryModel, FragmentEpcBottomBinding> {
    private final EPCGoodDetailAdapter mAdapter;
    private EPCImageListBean.EPCImageBean parentBean;
    private EPCPartListBean.ImageBean imageInfo;
    /**
     * Read at construction, so a car model id or VIN stored later is not seen by this instance.
     */
    private final String mCarModelId = (String) SPUserUtils.get("carModelId", "");
    private final String mVIN = (String) SPUserUtils.get("VIN", "");

    public EPCBottomViewModel(BaseFragment fragment) {
        super(fragment);
        initModel(new InquiryModel());
        mAdapter = new EPCGoodDetailAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EPCPartListBean.EPCPartBean bean = (EPCPartListBean.EPCPartBean) adapter.getData().get(position);
            // isSelect decides the direction: a selected part is removed and any other part is
            // added.
            if (bean.isSelect) {
                // The item id passed here is always empty, so the removal names the part by car
                // model id and pid.
                delGood("", mCarModelId, bean);
            } else {
                updateCart(bean);
            }
        });
    }

    private void updateCart(EPCPartListBean.EPCPartBean bean) {
        // The part label stands in for the goods name when oeGoodsName is empty. parentBean and
        // imageInfo are dereferenced here, so both setters must have run first.
        Map<String, String> params = HttpParams.updateAskPriceBasket(TxtUtils.empty(mVIN), TxtUtils.empty(parentBean.brandCode), TxtUtils.empty(parentBean.mcid), TxtUtils.empty(mCarModelId), TxtUtils.empty(bean.pid)
                , TxtUtils.empty(bean.label), TxtUtils.empty(TextUtils.isEmpty(bean.oeGoodsName) ? bean.label : bean.oeGoodsName), TxtUtils.empty(bean.categoryId), TxtUtils.empty(parentBean.num), TxtUtils.empty(parentBean.mid)
                , TxtUtils.empty(bean.price), TxtUtils.empty(imageInfo.imagePath), "1", TxtUtils.empty(bean.remark), TxtUtils.empty(parentBean.subgroup));
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class).updateAskPriceBasket(params)
                .compose(RxSchedules.observableIO2Main())
                .map(new ResultFuncX.BaseResultFunc<InquiryCartBean>())
                .subscribe(new ProgressObserver<InquiryCartBean>() {
                    @Override
                    public void onSuccess(InquiryCartBean response) {
                        // Any flag other than success shows the failure toast and leaves isSelect
                        // and the badge unchanged.
                        if ("success".equals(response.flag)) {
                            ToastUtils.showLongToast("添加成功");
                            bean.isSelect = true;
                            mAdapter.notifyDataSetChanged();
                            getCartNum();
                        } else {
                            ToastUtils.showLongToast("添加失败");
                        }
                    }
                });
    }

    public EPCGoodDetailAdapter getAdapter() {
        return mAdapter;
    }

    public void getCartNum() {
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class).getAskPriceCartNum()
                .compose(RxSchedules.observableIO2Main(mFragment))
                .map(new ResultFuncX.BaseResultFunc<InquiryCartBean>())
                .subscribe(new ProgressObserver<InquiryCartBean>() {
                    // The empty onStart overrides the observer's start hook, so the observer's own
                    // onStart code does not run for this refresh.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(InquiryCartBean data) {
                        // The badge text is capped: 5 shows 5 and 150 shows 99+. A count of 0
                        // hides the badge and unselects the submit view.
                        String cartNum = data.basketNum <= 99 ? data.basketNum + "" : "99+";
                        mBinding.tvCartNum.setVisibility(data.basketNum == 0 ? View.GONE : View.VISIBLE);
                        mBinding.tvCartNum.setText(cartNum);
                        mBinding.tvSubmit.setSelected(data.basketNum != 0);
                    }
                });
    }

    private void delGood(String itemId, String carModelId, EPCPartListBean.EPCPartBean bean) {
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                .delBasketParts(HttpParams.delBasketParts(itemId, carModelId, bean.pid))
                .compose(RxSchedules.observableIO2Main())
                .map(new ResultFuncX.BaseResultFunc<InquiryCartBean>())
                .subscribe(new ProgressObserver<InquiryCartBean>() {
                    @Override
                    public void onSuccess(InquiryCartBean response) {
                        if ("success".equals(response.flag)) {
                            ToastUtils.showLongToast("删除成功");
                            // Only the tapped part is unselected; other rows with the same pid
                            // keep their flag.
                            bean.isSelect = false;
                            mAdapter.notifyDataSetChanged();
                            getCartNum();
                        } else {
                            ToastUtils.showLongToast("删除失败");
                        }
                    }
                });
    }

    /**
     * Must be set before any add, because updateCart reads imagePath from it.
     */
    public void setImageInfo(EPCPartListBean.ImageBean imageInfo){
        this.imageInfo = imageInfo;
    }

    /**
     * Supplies brandCode, mcid, num, mid and subgroup for basket additions.
     */
    public void setParentData(EPCImageListBean.EPCImageBean parent) {
        this.parentBean = parent;
    }
}

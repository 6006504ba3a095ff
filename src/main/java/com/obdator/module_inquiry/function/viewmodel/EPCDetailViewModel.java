/*
 * Backs the EPC parts detail screen, a list of parts where a tap adds the part to the inquiry
 * basket or removes it, with a basket badge in the included bottom bar. Taps are ignored while the
 * adapter reports getDataInit() and when the part has no pid. A successful add flips that part's
 * isSelect. A successful delete clears isSelect on every row sharing the pid through filter. Both
 * paths then call getCartNum. parentBean and imageInfo must be supplied through their setters
 * before the first add, because updateCart reads the group fields and the image path from them.
 */
package com.obdator.module_inquiry.function.viewmodel;

import android.text.TextUtils;
import android.view.View;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.util.SPUserUtils;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_inquiry.api.HttpParams;
import com.obdator.module_inquiry.api.ModuleApi;
import com.obdator.module_inquiry.databinding.ActivityEpcDetailBinding;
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

import rx.Observable;

public class EPCDetailViewModel extends BaseViewModel<InquiryModel, ActivityEpcDetailBinding> {
    private final EPCGoodDetailAdapter mAdapter;
    private EPCImageListBean.EPCImageBean parentBean;
    private EPCPartListBean.ImageBean imageInfo;
    /**
     * Both values are read from stored preferences once in the constructor and stay fixed for this
     * instance.
     */
    private final String mCarModelId;
    private final String mVIN;

    public EPCDetailViewModel(BaseActivity activity) {
        super(activity);
        initModel(new InquiryModel());
        mCarModelId = (String) SPUserUtils.get("carModelId", "");
        mVIN = (String) SPUserUtils.get("VIN", "");
        initModel(new InquiryModel());
        mAdapter = new EPCGoodDetailAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EPCPartListBean.EPCPartBean bean = (EPCPartListBean.EPCPartBean) adapter.getData().get(position);
            // Rows without a pid can be neither added nor removed, and no tap counts while the
            // adapter reports getDataInit().
            if (mAdapter.getDataInit() || TextUtils.isEmpty(bean.pid))
                return;
            if (bean.isSelect) {
                delGood("", mCarModelId, bean);
            } else {
                updateCart(bean);
            }
        });
    }

    private void updateCart(EPCPartListBean.EPCPartBean bean) {
        // The part label stands in for the goods name when oeGoodsName is empty. parentBean and
        // imageInfo are dereferenced here, so both setters must have run first.
        Map<String, String> params = HttpParams.updateAskPriceBasket(TxtUtils.empty(mVIN), TxtUtils.empty(parentBean.brandCode), TxtUtils.empty(parentBean.mcid)
                , TxtUtils.empty(mCarModelId), TxtUtils.empty(bean.pid), TxtUtils.empty(bean.label)
                , TxtUtils.empty(TextUtils.isEmpty(bean.oeGoodsName) ? bean.label : bean.oeGoodsName), TxtUtils.empty(bean.categoryId), TxtUtils.empty(parentBean.num)
                , TxtUtils.empty(parentBean.mid), TxtUtils.empty(bean.price), TxtUtils.empty(imageInfo.imagePath)
                , "1", TxtUtils.empty(bean.remark), TxtUtils.empty(parentBean.subgroup));
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class).updateAskPriceBasket(params)
                .compose(RxSchedules.observableIO2Main())
                .map(new ResultFuncX.BaseResultFunc<InquiryCartBean>())
                .subscribe(new ProgressObserver<InquiryCartBean>() {
                    @Override
                    public void onSuccess(InquiryCartBean response) {
                        // Only a success flag marks the part selected and refreshes the badge; any
                        // other flag leaves the state unchanged.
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
                .compose(RxSchedules.observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<InquiryCartBean>())
                .subscribe(new ProgressObserver<InquiryCartBean>() {
                    // The empty onStart overrides the observer's start hook, so the observer's own
                    // onStart code does not run for this refresh.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(InquiryCartBean data) {
                        // The badge text is capped, so a count of 120 shows 99+. A count of 0
                        // hides the badge and unselects the cart icon.
                        String cartNum = data.basketNum <= 99 ? data.basketNum + "" : "99+";
                        mBinding.bottom.tvCartNum.setVisibility(data.basketNum == 0 ? View.GONE : View.VISIBLE);
                        mBinding.bottom.tvCartNum.setText(cartNum);
                        mBinding.bottom.ivCart.setSelected(data.basketNum != 0);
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
                            // Clears isSelect on every row with this pid. When the same part is
                            // listed twice, for example two rows with pid P, both rows lose their
                            // mark.
                            filter(bean.pid);
                            getCartNum();
                        } else {
                            ToastUtils.showLongToast("删除失败");
                        }
                    }
                });
    }

    /**
     * Observable.from with no scheduler runs on the calling thread, so the flags are already
     * updated when notifyDataSetChanged runs. Rows without a pid never match.
     */
    public void filter(String pid) {
        Observable.from(mAdapter.getData())
                .filter(partBean -> partBean.pid != null && partBean.pid.equals(pid))
                .subscribe(partBean -> partBean.isSelect = false);
        mAdapter.notifyDataSetChanged();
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

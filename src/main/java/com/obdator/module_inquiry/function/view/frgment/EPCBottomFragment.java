/*
 * Shows the part list for one EPC diagram in a bottom panel, with previous/next navigation, a
 * submit action and an inquiry-cart dialog. newInstance stores the part list and its parent
 * diagram in the fragment arguments. initData reads them back and feeds the injected
 * EPCBottomViewModel, which owns the list adapter and the cart count. The Pre and Next buttons
 * only broadcast tokens through Messenger, and refreshView decides which of them show.
 */
package com.obdator.module_inquiry.function.view.frgment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.base.ModuleLazyFragment;
import com.obdator.module_inquiry.dagger2.component.DaggerModuleFragmentComponent;
import com.obdator.module_inquiry.databinding.FragmentEpcBottomBinding;
import com.obdator.module_inquiry.function.dialog.SheetBottomDialog;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;
import com.obdator.module_inquiry.function.model.bean.EPCPartListBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCacheBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCartBean;
import com.obdator.module_inquiry.function.viewmodel.EPCBottomViewModel;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

//EPC 零件标底部布局
public class EPCBottomFragment extends ModuleLazyFragment<FragmentEpcBottomBinding> {

    /**
     * Assigned during injector(); initView and initData both use it, so injection must have
     * happened before either runs.
     */
    @Inject
    EPCBottomViewModel epcBottomViewModel;

    private EPCPartListBean bean;
    private EPCImageListBean.EPCImageBean parentBean;

    private Map<String, InquiryCartBean> mSalePrice;

    private SheetBottomDialog sheetBottomDialog;

    /**
     * Both beans travel as Serializable arguments under "data" and "parentData", the keys initData
     * reads back.
     */
    public static EPCBottomFragment newInstance(EPCPartListBean bean,EPCImageListBean.EPCImageBean parentBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        args.putSerializable("parentData",parentBean);
        EPCBottomFragment fragment = new EPCBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injector() {
        super.injector();
        // Runs after super.injector(); the component built here assigns epcBottomViewModel through
        // inject(this).
        DaggerModuleFragmentComponent
                .builder()
                .fragmentComponent(mFragmentComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_epc_bottom;
    }

    @Override
    protected void initView() {
        mBinding.setViewModel(epcBottomViewModel);
        epcBottomViewModel.initBinding(mBinding);

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.setAdapter(epcBottomViewModel.getAdapter());
        // setEmptyView with a layout id inflates against the bound RecyclerView, so it has to come
        // after bindToRecyclerView.
        epcBottomViewModel.getAdapter().bindToRecyclerView(mBinding.recycleView);
        epcBottomViewModel.getAdapter().setEmptyView(R.layout.base_adapter_empty_view);
        mBinding.tvNext.setOnClickListener(v->{
            // Sends the "Next" token with no payload; any receiver registered for it on the
            // default Messenger handles the page change, and "Pre" below works the same way.
            Messenger.getDefault().sendNoMsg("Next");
        });
        mBinding.tvPre.setOnClickListener(v->{
            Messenger.getDefault().sendNoMsg("Pre");
        });

        mBinding.tvSubmit.setOnClickListener(v -> {
            // Reports RESULT_OK with no data to the host activity's caller and closes the host.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });

        mBinding.layoutInquiryCart.setOnClickListener(v -> {
            // The dialog is created on first tap and reused afterwards; its listener is set again
            // on every open.
            if (sheetBottomDialog == null) {
                sheetBottomDialog = new SheetBottomDialog(getContext());
            }
            sheetBottomDialog.setListener(new SheetBottomDialog.GotoAskPriceListener() {
                @Override
                public void goPrice(InquiryCacheBean cache) {
                    Bundle bundle = new Bundle();
                    // Only askPriceOrder from the cache is forwarded to the inquiry screen, under
                    // the key "cache".
                    bundle.putSerializable("cache", cache.askPriceOrder);
                    ARouter.getInstance().build("/activity/InquiryMainActivity").with(bundle).navigation();
                }

                @Override
                public void updateCarNum(String num) {
                    // The number passed in is ignored; the cart count is fetched again through the
                    // view model.
                    epcBottomViewModel.getCartNum();
                }
            });
            sheetBottomDialog.show();
        });
    }

    @Override
    protected void initData() {
        bean = (EPCPartListBean) getArguments().getSerializable("data");
        parentBean = (EPCImageListBean.EPCImageBean) getArguments().getSerializable("parentData");
        mBinding.tvTitle.setText(parentBean.name);
        // Only the first group of part_detail is listed. A null or empty part_detail gives an
        // empty list, so the adapter's empty view shows.
        if (bean.part_detail != null && bean.part_detail.size() > 0) {
            epcBottomViewModel.getAdapter().setNewData(bean.part_detail.get(0));
        } else {
            epcBottomViewModel.getAdapter().setNewData(new ArrayList<>());
        }
        epcBottomViewModel.getCartNum();
        epcBottomViewModel.setImageInfo(bean.img);
        epcBottomViewModel.setParentData(parentBean);
        if (bean.part_detail != null && bean.part_detail.size() > 0) {
            // Joins the first group's pids with commas and drops the trailing one; for example,
            // pids A and B build "A,B," which becomes "A,B". A group with no pids leaves str as
            // "".
            StringBuilder builder = new StringBuilder();
            for (EPCPartListBean.EPCPartBean item : bean.part_detail.get(0)) {
                builder.append(item.pid);
                builder.append(",");
            }
            String str = "";
            if (builder.length() > 0) {
                str = builder.substring(0, builder.length() - 1);
            }
        }
    }

    @Override
    public void requestData() {
    }

    public void refreshView(boolean isPrePage, boolean isNextPage) {
        // The nav bar shows when either direction is available, and each button shows only for its
        // own flag.
        mBinding.lyNav.setVisibility(isNextPage || isPrePage ? View.VISIBLE : View.GONE);
        mBinding.tvPre.setVisibility(isPrePage ? View.VISIBLE : View.GONE);
        mBinding.tvNext.setVisibility(isNextPage ? View.VISIBLE : View.GONE);
    }
}

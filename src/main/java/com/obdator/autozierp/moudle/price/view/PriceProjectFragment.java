/*
 * Shows the project page of the labour and material fee screen. Once injection supplies the view
 * model, initViews binds it to the layout and gives the list a vertical linear layout manager and
 * the view model's adapter.
 */
package com.obdator.autozierp.moudle.price.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentPriceProjectBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.price.vm.PriceProjectFragVM;

import javax.inject.Inject;

/*************************************************
 *描    述：人工及材料费表- 项目内容 view
 *************************************************/
public class PriceProjectFragment extends BaseFragment<FragmentPriceProjectBinding> {

    @Inject
    PriceProjectFragVM mFragVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_price_project;
    }

    @Override
    protected void initInjector() {
        // initViews reads mFragVM, so this injection must come first or binding would get null.
        DaggerCommonFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(mFragVM);

        mBinding.rvProject.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is told that adapter changes will not change its own size. This holds only
        // while its size in the layout does not depend on its content.
        mBinding.rvProject.setHasFixedSize(true);
        mBinding.rvProject.setAdapter(mFragVM.getAdapter());
    }
}

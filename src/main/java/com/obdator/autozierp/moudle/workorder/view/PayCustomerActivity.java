/*
 * Searches paged results for the tab chosen in a radio group, using text from a search box or from
 * voice input. Every query calls PayCustomerVM.getData with the checked radio id and the box's
 * text. getData restarts at page 1, while loadData, the adapter's load-more callback, asks for the
 * next page. Messenger delivers recognised speech under VoiceRegActivity's simple class name into
 * the search box, and onDestroy unregisters that handler.
 */
package com.obdator.autozierp.moudle.workorder.view;

import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPayCustomerBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.workorder.vm.PayCustomerVM;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class PayCustomerActivity extends BaseActivity<ActivityPayCustomerBinding> {

    /**
     * Id of the checked radio button, sent with every query; it starts as rb_customer to match the
     * check call in initViews.
     */
    private int currentCheckedId = R.id.rb_customer;

    @Inject
    PayCustomerVM mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pay_customer;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mViewModel.setActivity(this);
        mBinding.setViewModel(mViewModel);

        mBinding.rvCompany.addItemDecoration(new DividerLinearItemDecoration(this, 0));
        mBinding.rvCompany.setAdapter(mViewModel.getAdapter());
        mViewModel.getAdapter().setOnLoadMoreListener(this::loadData, mBinding.rvCompany);

        // The tab is checked before the change listener is attached, so this does not add a second
        // load beside getData below.
        mBinding.radioGroup.check(R.id.rb_customer);

        getData();

        // Any editor action, not only search, reloads from page 1; returning true consumes the
        // action.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            getData();
            return true;
        });

        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            currentCheckedId = checkedId;
            getData();
        });

        Messenger.getDefault().register(this, VoiceRegActivity.class.getSimpleName(), String.class, text -> mBinding.etSearch.setText(text));
    }

    @Override
    protected void onDestroy() {
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }


    private void getData() {
        // A new query resets paging: after pages 1, 2 and 3 have loaded, a tab change or new
        // search asks for page 1 again.
        mViewModel.mPageNo = 1;
        mViewModel.getData(currentCheckedId, mBinding.etSearch.getText().toString());
    }

    private void loadData() {
        // Load-more advances the shared page counter before the request, so after page 2 it asks
        // for page 3.
        mViewModel.mPageNo++;
        mViewModel.getData(currentCheckedId, mBinding.etSearch.getText().toString());
    }
}

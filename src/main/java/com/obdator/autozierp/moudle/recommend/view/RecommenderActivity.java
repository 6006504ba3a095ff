/*
 * Shows a searchable, paged list of recommenders split into four tabs, with the list, the adapter
 * and the requests held by the injected RecommenderViewModel. The activity only wires input to the
 * view model: tab changes, the search key, voice text and load-more all call getData with the
 * current tab id and keyword. Every trigger except load-more first resets the shared page counter
 * mPageNo to 1.
 */
package com.obdator.autozierp.moudle.recommend.view;

import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityRecommenderBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.recommend.viewmodel.RecommenderViewModel;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

/**
 * 描述：推荐人列表Activity
 */
public class RecommenderActivity extends BaseActivity<ActivityRecommenderBinding> {
    @Inject
    RecommenderViewModel mViewModel;

    /**
     * Remembers the selected tab for the load-more, search and voice callbacks, which do not
     * receive the tab id themselves.
     */
    private int currentCheckedId = R.id.rb_customer;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_recommender;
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
        mBinding.setViewModel(mViewModel);
        // Runs before the adapter is attached, because setActivity is where the view model
        // installs the adapter's empty view.
        mViewModel.setActivity(this);
        mBinding.rvCompany.addItemDecoration(new DividerLinearItemDecoration(this, 0));
        mBinding.rvCompany.setAdapter(mViewModel.getmAdapter());
        mViewModel.getmAdapter().setOnLoadMoreListener(() -> {
            // Bumps the page before fetching, so the view model appends rows instead of replacing
            // them.
            mViewModel.mPageNo++;
            mViewModel.getData(currentCheckedId, mBinding.etSearch.getText().toString());
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            mViewModel.mPageNo = 1;
            mViewModel.getData(currentCheckedId, mBinding.etSearch.getText().toString());
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            return false;
        });
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            currentCheckedId = checkedId;
            mViewModel.mPageNo = 1;
            mViewModel.getData(checkedId, mBinding.etSearch.getText().toString());
        });
        // Text sent under VoiceRegActivity's simple name replaces the search box and reloads page
        // 1 of the current tab.
        Messenger.getDefault().register(this, VoiceRegActivity.class.getSimpleName(), String.class, str -> {
            mViewModel.mPageNo = 1;
            mBinding.etSearch.setText(str);
            mViewModel.getData(currentCheckedId, str);
        });
        // Placed after the listener exists so the default tab loads through the same
        // reset-and-fetch path; RadioGroup skips the callback if this button is already checked.
        mBinding.radioGroup.check(R.id.rb_customer);
    }
}

/*
 * Hosts the two-page labour and material fee screen. Injection first fills the title list,
 * fragment list, pager adapter and view model. Then initViews binds the view model, appends the
 * titles and the fragments, attaches the adapter to the pager and links the tab indicator to the
 * pager with the titles. Titles and fragments are appended in the same order, so index 0 of each
 * is the project entry and index 1 is the material entry.
 */
package com.obdator.autozierp.moudle.price.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPriceProjectMaterialBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.price.vm.PriceProjectAndMaterialVM;
import com.obdator.autozierp.utils.NavBarUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/*************************************************
 *描    述：人工及材料费表 view
 *************************************************/
public class PriceProjectAndMaterialActivity extends BaseActivity<ActivityPriceProjectMaterialBinding> {


    @Inject
    ArrayList<String> mTitles;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    FragmentPagerAdapter mPagerAdapter;

    @Inject
    PriceProjectAndMaterialVM mVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_price_project_material;
    }

    @Override
    protected void initInjector() {
        // initViews reads every injected field, so this injection must run before initViews.
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(mVM);

        // These add to the injected lists rather than replacing them, so each run of initViews
        // adds two more entries.
        mTitles.add("项目");
        mTitles.add("材料");


        mFragments.add(new PriceProjectFragment());
        mFragments.add(new PriceMaterialFragment());
        mBinding.viewpager.setAdapter(mPagerAdapter);
        NavBarUtils.setTabs(mBinding.incicator, true, mTitles, mBinding.viewpager);
    }
}

/*
 * Dagger module that builds per-activity objects: an app bar, an image picker with cropping turned
 * off, several view models bound to the current BaseActivity, and the parts of a tabbed pager. The
 * pager adapter is assembled from the activity's support fragment manager plus the title and
 * fragment lists that provideTabTitles and provideFragments return. With @PerActivity scoping, the
 * adapter is handed the same list objects that other classes of that activity receive. Each method
 * here creates its object with new.
 */
package com.obdator.module_inquiry.dagger2.module;

import android.support.v4.app.Fragment;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_adapter.FragmentPagerAdapter;
import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.dagger2.PerActivity;
import com.obdator.module_inquiry.function.viewmodel.AreaViewModel;
import com.obdator.module_inquiry.function.viewmodel.DesginApplyViewModel;
import com.obdator.module_inquiry.function.viewmodel.EPCDetailViewModel;
import com.obdator.module_inquiry.function.viewmodel.EPCImageViewModel;
import com.obdator.module_inquiry.function.viewmodel.InquiryViewModel;
import com.obdator.module_inquiry.function.viewmodel.MatchSellGoodsViewModel;
import com.cropper.imagepicker.ImagePicker;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class ModuleActivityModule {
    @PerActivity
    @Provides
    ModuleAppBar provideYYCAppBar() {
        return new ModuleAppBar();
    }

    @PerActivity
    @Provides
    InquiryViewModel provideInquiryViewModel(BaseActivity activity) {
        return new InquiryViewModel(activity);
    }

    @PerActivity
    @Provides
    DesginApplyViewModel provideDesginApplyViewModel(BaseActivity activity) {
        return new DesginApplyViewModel(activity);
    }

    @PerActivity
    @Provides
    AreaViewModel provideAreaViewModel(BaseActivity activity) {
        return new AreaViewModel(activity);
    }

    @PerActivity
    @Provides
    ImagePicker provideImagePicker() {
        ImagePicker imagePicker = new ImagePicker();
        // Each picker from this scope starts with cropping disabled, so code that wants cropping
        // has to switch it back on.
        imagePicker.setCropImage(false);
        return imagePicker;
    }

    @PerActivity
    @Provides
    ArrayList<String> provideTabTitles() {
        // Returned empty; this same list reaches provideFragmentPagerAdapter as its titles
        // argument.
        return new ArrayList<>();
    }

    @PerActivity
    @Provides
    ArrayList<Fragment> provideFragments() {
        // Returned empty; this same list reaches provideFragmentPagerAdapter as its fragments
        // argument.
        return new ArrayList<>();
    }

    @PerActivity
    @Provides
    FragmentPagerAdapter provideFragmentPagerAdapter(BaseActivity activity, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        // The adapter takes the activity's support FragmentManager, so it only works with a
        // BaseActivity that has one attached.
        return new FragmentPagerAdapter(activity.getSupportFragmentManager(), titles, fragments);
    }

    @PerActivity
    @Provides
    MatchSellGoodsViewModel provideMatchSellGoodsViewModel(BaseActivity activity) {
        return new MatchSellGoodsViewModel(activity);
    }
    @PerActivity
    @Provides
    EPCImageViewModel provideEPCImageViewModel(BaseActivity activity) {
        return new EPCImageViewModel(activity);
    }
    @PerActivity
    @Provides
    EPCDetailViewModel provideEPCDetailViewModel(BaseActivity activity) {
        return new EPCDetailViewModel(activity);
    }
}

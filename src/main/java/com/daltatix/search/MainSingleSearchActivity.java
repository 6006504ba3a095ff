/*
 * Stand-alone search screen with four pages (recommend, category, brand and car model) in a
 * ViewPager, kept in step with a RadioGroup title bar. Checking a radio button moves the pager,
 * and swiping the pager checks the matching button. The int extra MAIN_START picks the first page
 * on the first onResume only, and setChildFragment does the same mapping for callers. The left
 * header icon closes the screen and the right one opens MallGoodsSearchActivity.
 */
package com.daltatix.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import base.lib.R;

import butterknife.BindView;

import com.talnorex.MallGoodsSearchActivity;
import com.talnorex.brand.BrandMainFragment;
import com.talnorex.carmodels.ModelMainFragment;
import com.talnorex.category.CategoryMainFragment;
import com.talnorex.recommend.RecommendFragment;
import com.yy.activity.base.YYNavActivity;

/*
 * 主页面的单独搜索页面
 */
public class MainSingleSearchActivity extends YYNavActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Key of the int extra that onResume reads to choose the starting page.
     */
    public static final String MAIN_START = "mainStart";
    /**
     * These are type codes, not page indexes: recommend (3) goes to page 0, both category codes (0
     * and 10) go to page 1, brand (1) to page 2 and model (2) to page 3.
     */
    public static final int CHILD_TYPE_CATEGORY_0 = 0;
    public static final int CHILD_TYPE_CATEGORY_1 = 10;
    public static final int CHILD_TYPE_BRAND = 1;
    public static final int CHILD_TYPE_MODEL = 2;
    public static final int CHILD_TYPE_RECOMMEND = 3;

    @BindView(com.jalnoren.b2bautozimall.R.id.rb_recommend)
    RadioButton rbRecommend;
    @BindView(com.jalnoren.b2bautozimall.R.id.rb_category)
    RadioButton rbCategory;
    @BindView(com.jalnoren.b2bautozimall.R.id.rb_brands)
    RadioButton rbBrands;
    @BindView(com.jalnoren.b2bautozimall.R.id.rb_car_type)
    RadioButton rbCarType;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(com.jalnoren.b2bautozimall.R.id.iv_left_header_icon)
    ImageView ivLeftHeaderIcon;
    @BindView(com.jalnoren.b2bautozimall.R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(com.jalnoren.b2bautozimall.R.id.iv_right_header_icon)
    ImageView ivRightHeaderIcon;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * The array order is the page index used by onCheckedChanged, onPageSelected and the pager
     * adapter.
     */
    private Fragment[] mFragments;
    /**
     * False until the first onResume has applied the launch extra.
     */
    private boolean mStartApplied;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(com.jalnoren.b2bautozimall.R.layout.fragment_search_main);
        showNavBar(false);
        rgTitle.setOnCheckedChangeListener(this);
        // Both header icons share this activity as their click listener, and onClick tells them
        // apart by id.
        ivRightHeaderIcon.setOnClickListener(this);
        ivLeftHeaderIcon.setOnClickListener(this);
        initViewPager();
    }

    private void initViewPager() {
        mFragments = new Fragment[]{
                new RecommendFragment(),
                CategoryMainFragment.newInstance(),
                BrandMainFragment.newInstance(),
                ModelMainFragment.newInstance()
        };
        // The adapter reads mFragments, so the array must be filled before the adapter is set.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(adapter);
        vpContent.addOnPageChangeListener(this);

        // Checking recommend calls onCheckedChanged, which asks for page 0, the page the pager
        // already shows.
        rbRecommend.setChecked(true);
        ivLeftHeaderIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the four buttons change nothing.
        switch (checkedId) {
            case com.jalnoren.b2bautozimall.R.id.rb_recommend:
                vpContent.setCurrentItem(0);
                break;
            case com.jalnoren.b2bautozimall.R.id.rb_category:
                vpContent.setCurrentItem(1);
                break;
            case com.jalnoren.b2bautozimall.R.id.rb_brands:
                vpContent.setCurrentItem(2);
                break;
            case com.jalnoren.b2bautozimall.R.id.rb_car_type:
                vpContent.setCurrentItem(3);
                break;
        }

    }

    @Override
    public void onPageSelected(int position) {
        // Checking a button here calls onCheckedChanged, which sets the page that is already
        // current; the pager raises no new selection for its current item, so the two listeners do
        // not loop.
        switch (position) {
            case 0:
                rbRecommend.setChecked(true);
                break;
            case 1:
                rbCategory.setChecked(true);
                break;
            case 2:
                rbBrands.setChecked(true);
                break;
            case 3:
                rbCarType.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from other ids are ignored.
        switch (v.getId()) {
            case com.jalnoren.b2bautozimall.R.id.iv_left_header_icon: //点左退
                backToPre();
                break;
            case com.jalnoren.b2bautozimall.R.id.iv_right_header_icon: //点小搜索
                startActivity(new Intent(getContext(), MallGoodsSearchActivity.class));
                break;
        }
    }


    public void backToPre() {
        finish();
    }

    /**
     * Same mapping from type code to tab as in onResume; checking the button moves the pager
     * through onCheckedChanged, and unknown codes change nothing.
     */
    public void setChildFragment(int fragmentType) {
        switch (fragmentType) {
            case CHILD_TYPE_RECOMMEND:
                // 推荐页
                rgTitle.check(com.jalnoren.b2bautozimall.R.id.rb_recommend);
                break;
            case CHILD_TYPE_CATEGORY_0:
            case CHILD_TYPE_CATEGORY_1:
                // 分类页
                rgTitle.check(com.jalnoren.b2bautozimall.R.id.rb_category);
                break;
            case CHILD_TYPE_BRAND:
                // 品牌页
                rgTitle.check(com.jalnoren.b2bautozimall.R.id.rb_brands);
                break;
            case CHILD_TYPE_MODEL:
                // 车型页
                rgTitle.check(com.jalnoren.b2bautozimall.R.id.rb_car_type);
                break;
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.length > position ?
                    mFragments[position] : null;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 根据传入标志选中对应的子页面
        // Only the first resume applies the launch tab; later ones keep the user's choice.
        int childType = mStartApplied ? -1 : getIntent().getIntExtra(MAIN_START, -1);
        mStartApplied = true;
        // A value of -1 (no extra, or any resume after the first) matches no case and keeps the
        // current page; for example, MAIN_START=1 checks the brand button, which shows page 2.
        switch (childType) {
            case CHILD_TYPE_RECOMMEND:
                // 推荐页
                rgTitle.check(com.jalnoren.b2bautozimall.R.id.rb_recommend);
                break;
            case CHILD_TYPE_CATEGORY_0:
            case CHILD_TYPE_CATEGORY_1:
                // 分类页
                rgTitle.check(com.jalnoren.b2bautozimall.R.id.rb_category);
                break;
            case CHILD_TYPE_BRAND:
                // 品牌页
                rgTitle.check(com.jalnoren.b2bautozimall.R.id.rb_brands);
                break;
            case CHILD_TYPE_MODEL:
                // 车型页
                rgTitle.check(com.jalnoren.b2bautozimall.R.id.rb_car_type);
                break;
        }

    }
}

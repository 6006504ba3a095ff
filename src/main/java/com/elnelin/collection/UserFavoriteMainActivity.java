/*
 * Hosts the favourites screen as a two-page pager, with a goods page followed by a stores page.
 * The optional "tag" intent extra selects the stores mode: it sets the title, the page shown
 * first, and which delete-all callback the header's right button triggers. Fragments register
 * themselves through setOnDeleteCleanAll, and a click on the right button is forwarded to
 * whichever listener registered last.
 */
package com.elnelin.collection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.ViewPagerSlide;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

/**
 * Title:我的收藏Activity
 */
public class UserFavoriteMainActivity extends YYNavActivity {

    //ID
    public static final String kResponse_id = "id";
    //商品名称
    public static final String kResponse_goodsName = "goodsName";
    //商品编号
    public static final String kResponse_serialNumber = "serialNumber";
    //商品单价
    public static final String kResponse_unitPrice = "unitPrice";
    //商品图片路径
    public static final String kResponse_goodsImagePath = "goodsImagePath";
    //商品信息(常规/品牌)
    public static final String kResponse_goodsInfo = "goodsInfo";
    //商品规格
    public static final String kResponse_goodsStyle = "goodsStyle";
    //分页参数
    public static final String kResponse_pageNo = "pageNo";
    public static final String kResponse_totalPages = "totalPages";
    //返回内容
    public static final String kResponse_goodsId = "goodsId";
    public static final String kResponse_brandName = "brandName";
    public static final String kResponse_list = "list";
    //促销接口返回数据
    public static final String kResponse_promotions = "promotions";
    public static final String kResponse_promotionId = "promotionId";


    @BindView(R.id.iv_left_header_icon)
    ImageView mIvLeftHeaderIcon;
    @BindView(R.id.iv_right_header_icon)
    TextView mIvRightHeaderIcon;
    @BindView(base.lib.R.id.vp_content)
    ViewPagerSlide mVpContent;
    @BindView(R.id.tv_title)
    TextView mTitleTv;

    /**
     * Null until a fragment registers; each later registration replaces the previous one.
     */
    private UserFavoriteMainActivity.DeleteCleanAll listener;

    /**
     * Index 0 is the goods fragment and index 1 the stores fragment, matching the positions used
     * with setCurrentItem.
     */
    private Fragment[] mFragments;

    /**
     * Null or empty selects goods mode; any other value selects stores mode.
     */
    private String tag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_favorite_main);
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is missing, and TextUtils.isEmpty treats null
        // and "" the same way.
        tag = getIntent().getStringExtra("tag");
        if (TextUtils.isEmpty(tag)) {
            mTitleTv.setText("商品收藏");
        } else {
            mTitleTv.setText("收藏商家");
        }

        initViewPager();
    }

    private void initViewPager() {
        setOnclickListener(mIvLeftHeaderIcon, mIvRightHeaderIcon);
        mFragments = new Fragment[]{GoodsFragment.newInstance(), StoresFragment.newInstance()};
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mVpContent.setAdapter(adapter);
        if (TextUtils.isEmpty(tag)) {
            mVpContent.setCurrentItem(0);
        } else {
            mVpContent.setCurrentItem(1);
        }
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments created in initViewPager and null for any position beyond the
            // array; getCount's fixed 2 keeps the pager within the array.
            if (mFragments.length > position) return mFragments[position];
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Lets a fragment hide the header's clear-all button once everything has been cleared.
     */
    public View getRightButton() {
        return mIvRightHeaderIcon;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_header_icon:
                finish();
                break;
            case R.id.iv_right_header_icon:
                // 列表尚未加载完成时还没有监听者
                if (listener == null) {
                    break;
                }
                // The callback is chosen by the launch tag, not by the page currently shown.
                if (TextUtils.isEmpty(tag)) {
                    listener.onDeleteAllGoods();
                } else {
                    listener.onDeleteAllStores();
                }
                break;
        }
    }


    public interface DeleteCleanAll {
        void onDeleteAllGoods();

        void onDeleteAllStores();
    }

    public void setOnDeleteCleanAll(DeleteCleanAll listener) {
        this.listener = listener;
    }
}

/*
 * Builds a detail screen for one part record: a header with the name, a spec or code line and a
 * reference price, above a two-page pager. Both pages are built from the same record; the first
 * shows the record's fields and the second lists replacement parts. initViews reads the record
 * from the intent and fills the header. Later changes come from the replacement page: tapping an
 * item there calls setPage(0) and then setData, which redraws the header and pushes the new record
 * into the first fragment held in mFragments.
 */
package com.data;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.NavBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.basejava.util.GsonUtil;
import com.base.BaseActivity;
import com.data.model.DataResultListBean;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityDataGoodInfoBinding;

import common.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/data/InquiryEditUserInfoActivity")
public class DataGoodsInfoActivity extends BaseActivity<ActivityDataGoodInfoBinding> {
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private FragmentAdapter mAdapter;
    private DataResultListBean.DataBean mData;
    private boolean isEPC;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_data_good_info;
    }

    @Override
    protected void initViews() {
        // The flag chooses the intent format: false reads a Parcelable under "data", and true
        // parses a JSON string under "data_str" with GsonUtil.
        isEPC = getIntent().getBooleanExtra("isEPC", false);
        if (!isEPC) {
            mData = getIntent().getParcelableExtra("data");
        } else {
            String data = getIntent().getStringExtra("data_str");
            if (!TextUtils.isEmpty(data)) {
                mData = GsonUtil.GsonToBean(data, DataResultListBean.DataBean.class);
            }
        }
        mBinding.tvTitle.setText("配件详情");
        mBinding.ivLeftButton.setOnClickListener(v -> finish());
        // Records whose productType equals "30" get the OE value after the brand and goods name,
        // and a null brand or OE becomes an empty string. For example, brand null, name "Filter"
        // and OE "123" give " Filter 123".
        if ("30".equals(mData.productType)) {
            mBinding.tvGoodsName.setText((mData.brandName == null ? "" : mData.brandName)
                    + " " + mData.goodsName
                    + " " + (mData.oe == null ? "" : mData.oe));
        } else {
            mBinding.tvGoodsName.setText((mData.brandName == null ? "" : mData.brandName)
                    + " " + mData.goodsName);
        }
        // The four branches cover every combination of empty style and empty serial number: style
        // only, serial only, both joined by spaces, or neither, which hides the line.
        if (!TextUtils.isEmpty(mData.goodsStyle)
                && TextUtils.isEmpty(mData.serialNumber)) {
            mBinding.tvGoodsInfo.setText("规格型号：" + mData.goodsStyle);
        } else if (!TextUtils.isEmpty(mData.serialNumber)
                && TextUtils.isEmpty(mData.goodsStyle)) {
            mBinding.tvGoodsInfo.setText("出厂编码：" + mData.serialNumber);
        } else if (!TextUtils.isEmpty(mData.serialNumber)
                && !TextUtils.isEmpty(mData.goodsStyle)) {
            mBinding.tvGoodsInfo.setText("规格型号：" + (mData.goodsStyle == null ? "" : mData.goodsStyle)
                    + "    出厂编码：" + (mData.serialNumber == null ? "" : mData.serialNumber));
        } else if (TextUtils.isEmpty(mData.goodsStyle)
                && TextUtils.isEmpty(mData.serialNumber)) {
            mBinding.tvGoodsInfo.setVisibility(View.GONE);
        }
        mBinding.tvGoodsPrice.setText("4s店参考价格：¥" + TxtUtils.empty(mData.price));
        // The price line is hidden whenever price is null or empty, so its prefix never shows
        // alone.
        mBinding.tvGoodsPrice.setVisibility(TextUtils.isEmpty(mData.price) ? View.GONE : View.VISIBLE);
        mTitles = new ArrayList<>();
        mTitles.add("商品信息");
        mTitles.add("替换件信息");
        mFragments = new ArrayList<>();
        mFragments.add(DataGoodInfoFragment.newInstance(mData));
        mFragments.add(DataReplaceInfoFragment.newInstance(mData));
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.vpContent.setAdapter(mAdapter);
        // A limit of 2 keeps both pages retained by the pager, so the first fragment is not torn
        // down while the replacement page is shown and setData can still reach it.
        mBinding.vpContent.setOffscreenPageLimit(2);
        NavBarUtils.setTabs(mBinding.magicIndicator, true, mTitles, mBinding.vpContent);
    }

    /**
     * This repeats the header logic of initViews, but each visible branch also sets the line
     * visible again, because an earlier record may have hidden it. mData itself is not updated.
     * mFragments.get(0) must be the DataGoodInfoFragment created in initViews.
     */
    public void setData(DataResultListBean.DataBean dataBean) {
        if ("30".equals(dataBean.productType)) {
            mBinding.tvGoodsName.setText((dataBean.brandName == null ? "" : dataBean.brandName)
                    + " " + dataBean.goodsName
                    + " " + (dataBean.oe == null ? "" : dataBean.oe));
        } else {
            mBinding.tvGoodsName.setText((dataBean.brandName == null ? "" : dataBean.brandName)
                    + " " + dataBean.goodsName);
        }
        if (!TextUtils.isEmpty(dataBean.goodsStyle)
                && TextUtils.isEmpty(dataBean.serialNumber)) {
            mBinding.tvGoodsInfo.setText("规格型号：" + dataBean.goodsStyle);
            mBinding.tvGoodsInfo.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(dataBean.serialNumber)
                && TextUtils.isEmpty(dataBean.goodsStyle)) {
            mBinding.tvGoodsInfo.setText("出厂编码：" + dataBean.serialNumber);
            mBinding.tvGoodsInfo.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(dataBean.serialNumber)
                && !TextUtils.isEmpty(dataBean.goodsStyle)) {
            mBinding.tvGoodsInfo.setText("规格型号：" + (dataBean.goodsStyle == null ? "" : dataBean.goodsStyle)
                    + "    出厂编码：" + (dataBean.serialNumber == null ? "" : dataBean.serialNumber));
            mBinding.tvGoodsInfo.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(dataBean.goodsStyle)
                && TextUtils.isEmpty(dataBean.serialNumber)) {
            mBinding.tvGoodsInfo.setVisibility(View.GONE);
        }
        mBinding.tvGoodsPrice.setText("4s店参考价格：¥" + TxtUtils.empty(dataBean.price));
        mBinding.tvGoodsPrice.setVisibility(TextUtils.isEmpty(dataBean.price) ? View.GONE : View.VISIBLE);
        DataGoodInfoFragment goodInfoFragment = (DataGoodInfoFragment) mFragments.get(0);
        goodInfoFragment.setData(dataBean);
    }

    /**
     * Switches the pager to the given page index; the replacement fragment passes 0 to return to
     * the info page.
     */
    public void setPage(int page) {
        mBinding.vpContent.setCurrentItem(page);
    }
}

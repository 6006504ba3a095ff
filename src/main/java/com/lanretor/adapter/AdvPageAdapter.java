/*
 * Splits a list of recommended goods into pager pages of three side-by-side cells. Each cell is
 * built in code with a Glide image, the name and a ¥ price, and opens MallGoodsInfoAcrivity with
 * the goods id when tapped. setData replaces the list and notifies the pager. Pages are built on
 * demand from the current list and removed from the container when destroyed.
 */
package com.lanretor.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanretor.MallGoodsInfoAcrivity;
import com.lanretor.model.RecommendGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品轮播：每页三个商品，点击进入商品详情
 */
public class AdvPageAdapter extends PagerAdapter {
    private static final int PAGE_SIZE = 3;
    private final FragmentActivity mActivity;
    /**
     * Starts empty, so the pager shows zero pages before setData. It must never hold null, because
     * getCount calls size on it.
     */
    private List<RecommendGoods.RecommendGoodsList> mData = new ArrayList<>();

    public AdvPageAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setData(List<RecommendGoods.RecommendGoodsList> data) {
        // Stores the list reference passed in, then notifies the pager so the page count is
        // recomputed.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Ceiling division: 7 goods give (7+2)/3 = 3 pages, 6 goods give 2 and 0 goods give 0.
        return (mData.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(mActivity);
        // Page p covers indexes 3p up to min(size, 3p+3)-1. With 7 goods, page 2 holds only index
        // 6, so the last page may have fewer than three cells.
        for (int i = position * PAGE_SIZE; i < Math.min(mData.size(), (position + 1) * PAGE_SIZE); i++) {
            RecommendGoods.RecommendGoodsList goods = mData.get(i);
            LinearLayout cell = new LinearLayout(mActivity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView image = new ImageView(mActivity);
            Glide.with(mActivity).load(goods.imagePath).into(image);
            TextView name = new TextView(mActivity);
            name.setText(goods.goodsName);
            TextView price = new TextView(mActivity);
            price.setText("¥" + goods.price);
            // Height 0 with weight 1 lets the image take the height left over after the name and
            // price.
            cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            cell.addView(name);
            cell.addView(price);
            // The lambda captures this cell's goods, so each cell opens its own item.
            cell.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, MallGoodsInfoAcrivity.class);
                intent.putExtra("goodsId", goods.id);
                mActivity.startActivity(intent);
            });
            // Width 0 with weight 1 splits the page width evenly among its cells, giving thirds on
            // a full page; a lone cell on the last page takes the full width.
            page.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The page is added to the container and returned as its own key, matching
        // isViewFromObject and destroyItem.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Supplies a single full-size image page for a pager. Tapping the page opens the goods list,
 * filtered to one fixed brand, as a special-store listing.
 */
package com.daltatix.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obdator.commonwidget.AppViewPagerAdapter;
import com.common.MallFilter;
import com.lanretor.MallGoodsListActivity;
import com.jalnoren.b2bautozimall.R;

import java.util.List;

public class SpecHotAdapter extends AppViewPagerAdapter {

    public SpecHotAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View v, ViewGroup container) {
        // A new ImageView is built on each call and the passed-in view is not reused.
        ImageView img = new ImageView(context);
        img.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        if (position == 0) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_mall_adv));
        } else {
            img.setBackgroundColor(context.getResources().getColor(R.color.green_text));
        }
        img.setOnClickListener(v1 -> {
            Intent intent = new Intent(context, MallGoodsListActivity.class);
            // The filter travels as a string built from a fixed brand id and name, and isSpecStore
            // with value 1 is sent along with it.
            intent.putExtra("brandData",
                    MallFilter.creatFilter("brandData", "586", "壳牌").toString());
            intent.putExtra("isSpecStore", "1");
            context.startActivity(intent);
        });
        return img;
    }

    @Override
    public int getCount() {
        // One page only, whatever the size of the list passed to the constructor.
        return 1;
    }
}

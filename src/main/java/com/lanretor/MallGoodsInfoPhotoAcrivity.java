/*
 * Full-screen image viewer. It parses the arrayPhoto extra as a JSON array and shows one ImageView
 * per element in a black ViewPager, starting at the position extra. Tapping any image closes the
 * screen. Each page uses imagePath, or originalImagePath when imagePath is empty, and loads it
 * with Glide.
 */
package com.lanretor;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.obdator.obdator_common_router.router.RouterPath;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品大图：extra "arrayPhoto" 为图片 JSON 数组（imagePath 或 originalImagePath），从 "position" 张开始左右翻看，点击关闭
 */
@Route(path = RouterPath.ACTIVITY_URL_IMAGE_SHOW)
public class MallGoodsInfoPhotoAcrivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONArray photos;
        // A missing extra or malformed JSON falls back to an empty array, so the pager then has
        // zero pages instead of crashing.
        try {
            photos = new JSONArray(getIntent().getStringExtra("arrayPhoto"));
        } catch (JSONException | NullPointerException e) {
            photos = new JSONArray();
        }
        // Effectively final copy that the anonymous adapter can capture.
        final JSONArray array = photos;
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(0xff000000);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return array.length();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                JSONObject photo = array.optJSONObject(position);
                // An element that is not an object gives null here, so path stays null. Example:
                // {"imagePath":"","originalImagePath":"b.jpg"} takes the fallback below and loads
                // b.jpg.
                String path = photo == null ? null : photo.optString("imagePath");
                if (TextUtils.isEmpty(path) && photo != null) path = photo.optString("originalImagePath");
                ImageView image = new ImageView(MallGoodsInfoPhotoAcrivity.this);
                // Each page closes the viewer when tapped.
                image.setOnClickListener(v -> finish());
                Glide.with(MallGoodsInfoPhotoAcrivity.this).load(path).into(image);
                // The view is added and returned as its own key, which isViewFromObject matches by
                // identity and destroyItem removes.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager clamps an out-of-range index into the valid pages; the default of 0 opens the
        // first image.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
    }
}

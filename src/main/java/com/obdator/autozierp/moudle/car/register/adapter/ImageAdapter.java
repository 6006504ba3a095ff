/*
 * Pager adapter for a full-screen image gallery. Each page inflates adapter_image and has Glide
 * load the ImgBean's fileDomainUrl, showing the default image while it loads and if it fails. The
 * inflated view itself is the page key, which is why isViewFromObject compares by identity and
 * destroyItem casts the key back to a View to remove it.
 */
package com.obdator.autozierp.moudle.car.register.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.register.model.ImgBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * description: 图片轮播
 */
public class ImageAdapter extends PagerAdapter {
    private Object convertView;
    private ArrayList<ImgBean> images = new ArrayList<>();
    private Context context;
    private final RequestOptions requestOptions;

    public ImageAdapter(Context context, ArrayList<ImgBean> images) {
        this.images = images;
        this.context = context;
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_default);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so the root's own layout attributes are dropped and the
        // container's defaults apply when the view is added.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_image, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        Glide.with(context).load(images.get(position).fileDomainUrl).apply(requestOptions).into(imageView);
        container.addView(view);
        if (convertView == view) {
            convertView = null;
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        viewGroup.removeView((View) object);
        // The most recently removed page is kept here; instantiateItem clears it if that same view
        // is returned again.
        convertView = object;
    }
}

/*
 * Adapter for the authentication image grid over a caller-owned list of AuthImage entries; each
 * row shows the entry's picture, its name and, when allowed, a delete button. The adapter only
 * reads the list. Picking goes out through the fragment's activity result, keyed by position, and
 * deleting goes to the DelImageListener, so any change to the list happens there.
 */
package com.elnelin.authentication;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.SelectPhotoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnoren.b2bautozimall.R;

import java.util.List;

/**
 * 认证照片格子：点图片选照片（请求码为格子位置），点删除交给 DelImageListener；带 * 的为必传
 */
public class GvAdapter extends BaseAdapter {
    private final Fragment mFragment;
    private final List<AuthImage> mImages;
    private DelImageListener mDelImageListener;

    public GvAdapter(Fragment fragment, List<AuthImage> images) {
        this.mFragment = fragment;
        this.mImages = images;
    }

    public void setDelImageListener(DelImageListener listener) {
        this.mDelImageListener = listener;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public AuthImage getItem(int position) {
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every listener below is set again with the current position, so a recycled row never
        // reports the index it had before.
        View view = convertView != null ? convertView : View.inflate(parent.getContext(), R.layout.item_auth_image, null);
        AuthImage image = getItem(position);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        // A locally picked file takes precedence over the uploaded URL, so a freshly picked photo
        // is shown instead of the server copy.
        String url = TextUtils.isEmpty(image.getImgUrl_local()) ? image.getImgUrl() : image.getImgUrl_local();
        Glide.with(mFragment).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.image_default).error(R.drawable.image_default))
                .into(ivImage);
        ((TextView) view.findViewById(R.id.tv_name)).setText(image.isShowTag() ? "*" + image.getName() : image.getName());
        View delete = view.findViewById(R.id.iv_delete);
        // Whether an entry may be deleted is decided per entry by isShowDel, not by the adapter.
        delete.setVisibility(image.isShowDel() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            if (mDelImageListener != null) {
                mDelImageListener.onDelete(position);
            }
        });
        // The grid position doubles as the request code, so the fragment's onActivityResult knows
        // which entry the chosen photo belongs to. For example, tapping the third image returns
        // with request code 2.
        ivImage.setOnClickListener(v -> mFragment.startActivityForResult(new Intent(mFragment.getContext(), SelectPhotoActivity.class), position));
        return view;
    }

    public interface DelImageListener {
        void onDelete(int position);
    }
}

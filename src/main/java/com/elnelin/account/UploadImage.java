/*
 * Stacks three children built in code, in draw order picture, shadow and a delete icon pinned
 * top-end, so both overlays sit above the picture. setPicResource decides whether a picture is
 * shown, and refresh() derives both overlays from that. Picture and delete clicks go to the
 * listener together with this slot, so one listener can serve several slots.
 */
package com.elnelin.account;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A photo slot: shows the picked or uploaded picture, a delete button over it, and the add-picture
 * mark with a grey shadow while it is empty. The uploaded URL is kept apart from the shown picture.
 */
public class UploadImage extends FrameLayout {

    public interface UploadOnclickListener {
        void onDelClick(View v, UploadImage view);

        void onPicClick(UploadImage view);

        void setUserVisibleHint(boolean isVisibleToUser);
    }

    private final ImageView mPic;
    private final ImageView mDel;
    private final View mShadow;
    private String mImageUrl;
    /**
     * Defaults to true, so a new empty slot shows no shadow until setHideShadow(false) is called.
     */
    private boolean mHideShadow = true;
    private UploadOnclickListener mListener;

    public UploadImage(Context context) {
        this(context, null);
    }

    public UploadImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPic = new ImageView(context);
        mPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mPic.setImageResource(com.jalnoren.b2bautozimall.R.mipmap.image_add);
        addView(mPic, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mShadow = new View(context);
        mShadow.setBackgroundColor(Color.parseColor("#33000000"));
        addView(mShadow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDel = new ImageView(context);
        mDel.setImageResource(android.R.drawable.ic_delete);
        addView(mDel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mPic.setOnClickListener(v -> {
            if (mListener != null) mListener.onPicClick(this);
        });
        mDel.setOnClickListener(v -> {
            if (mListener != null) mListener.onDelClick(v, this);
        });
        // Starts empty: the delete icon is hidden and the shadow follows mHideShadow.
        refresh(false);
    }

    public void setUploadOnclickListener(UploadOnclickListener listener) {
        mListener = listener;
    }

    public void setHideShadow(boolean hideShadow) {
        mHideShadow = hideShadow;
        // The delete icon's visibility stands for whether a picture is shown, so the current state
        // is reused while only the shadow rule changes.
        refresh(mDel.getVisibility() == VISIBLE);
    }

    /** Shows the picture at the path or URL; an empty one clears the slot. */
    public void setPicResource(String uri) {
        // Null, an empty string, or any value containing the text null counts as no picture, and
        // the add mark is shown again.
        boolean has = !TextUtils.isEmpty(uri) && !uri.contains("null");
        if (has) {
            Glide.with(getContext()).load(uri).into(mPic);
        } else {
            mPic.setImageResource(com.jalnoren.b2bautozimall.R.mipmap.image_add);
        }
        refresh(has);
    }

    public void setImageUrl(String url) {
        mImageUrl = url;
    }

    public String getmImageUrl() {
        // Never returns null; an unset URL reads as an empty string.
        return mImageUrl == null ? "" : mImageUrl;
    }

    public void clearImageUrl() {
        mImageUrl = "";
        // Clears both the kept URL and the shown picture, leaving the slot in its empty state.
        setPicResource(null);
    }

    private void refresh(boolean hasPic) {
        mDel.setVisibility(hasPic ? VISIBLE : GONE);
        // The shadow shows only when the slot is empty and the shadow is not hidden. For example,
        // mHideShadow false with no picture shows it, and any shown picture hides it.
        mShadow.setVisibility(!hasPic && !mHideShadow ? VISIBLE : GONE);
    }
}

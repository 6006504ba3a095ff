package com.obdator.anchorimageview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture with tappable hotspots laid over it. Each hotspot is a frame in the anchor container
 * holding a highlight view (tag = the anchor's tag, transparent until the screen shows it); a tap
 * reports the highlight, the container, its tag and the previously tapped tag.
 */
public class AnchorImageView extends FrameLayout {

    public interface OnAnchorClickListener {
        void onAnchorClick(View v, ViewGroup container, Object selectedTag, Object lastTag);
    }

    private final ImageView mImageView;
    private final FrameLayout mAnchorContainer;
    private final List<AnchorPoint> mAnchors = new ArrayList<>();
    private boolean mClickable;
    private OnAnchorClickListener mListener;
    private Object mLastTag;
    private int mWidth;
    private int mHeight;

    public AnchorImageView(Context context) {
        this(context, null);
    }

    public AnchorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mAnchorContainer = new FrameLayout(context);
        addView(mAnchorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAnchorOnClickListener(OnAnchorClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the hotspots; with clickable false they are shown but do not react to taps.
     */
    public void setAnchors(List<AnchorPoint> anchors, boolean clickable) {
        mAnchors.clear();
        mAnchors.addAll(anchors);
        mClickable = clickable;
        mLastTag = null;
        layoutAnchors();
    }

    /**
     * Shows the picture at url in a width x height px area and places the hotspots on it.
     */
    public void setImage(int width, int height, String url) {
        mWidth = width;
        mHeight = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
        Glide.with(getContext()).load(url).into(mImageView);
        layoutAnchors();
    }

    private void layoutAnchors() {
        mAnchorContainer.removeAllViews();
        if (mWidth == 0 || mHeight == 0) return;
        for (AnchorPoint anchor : mAnchors) {
            int w = (int) anchor.getRect_width();
            int h = (int) anchor.getRect_height();
            FrameLayout frame = new FrameLayout(getContext());
            LayoutParams params = new LayoutParams(w, h);
            params.leftMargin = (int) (anchor.getWidth_scale() * mWidth - w / 2.0);
            params.topMargin = (int) (anchor.getHeight_scale() * mHeight - h / 2.0);
            View highlight = new View(getContext());
            GradientDrawable border = new GradientDrawable();
            border.setColor(0x33FF6A00);
            border.setStroke(2, 0xFFFF6A00);
            highlight.setBackground(border);
            highlight.setAlpha(0f);
            highlight.setTag(anchor.getTag());
            frame.addView(highlight, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mClickable) {
                frame.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onAnchorClick(highlight, mAnchorContainer, anchor.getTag(), mLastTag);
                    }
                    mLastTag = anchor.getTag();
                });
            }
            mAnchorContainer.addView(frame, params);
        }
    }
}

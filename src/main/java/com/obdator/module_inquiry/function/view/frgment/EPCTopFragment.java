/*
 * Shows a parts diagram with tappable hotspots, built from the EPCPartListBean passed to
 * newInstance. initView reads the hotspots and installs a tap handler. It then loads the image
 * with Glide, and once the drawable's intrinsic size is known the hotspots become fractional
 * anchor positions and the image is sized to screen width. A tap on a new anchor makes it visible,
 * hides the previous one, and reports its key to the listener set through setListener.
 */
package com.obdator.module_inquiry.function.view.frgment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.obdator.anchorimageview.AnchorPoint;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.base.ModuleLazyFragment;
import com.obdator.module_inquiry.databinding.FragmentEpcTopBinding;
import com.obdator.module_inquiry.function.model.bean.EPCPartListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class EPCTopFragment extends ModuleLazyFragment<FragmentEpcTopBinding> {

    private List<EPCPartListBean.HotsportBean> points;
    private EPCTopListener listener;
    private EPCPartListBean bean;

    public static EPCTopFragment newInstance(EPCPartListBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        EPCTopFragment fragment = new EPCTopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_epc_top;
    }

    @Override
    protected void initView() {
        bean = (EPCPartListBean) getArguments().getSerializable("data");
        // Without a bean, an image or its point data, no handler is set and no image is loaded.
        if (bean == null || bean.img == null || bean.img.imgPoints == null) {
            return;
        }
        points = bean.img.imgPoints.hotspots;
        mBinding.ivLogo.setAnchorOnClickListener((v, container, selectedTag, lastTag) -> {
            // Acts only when the tapped anchor differs from the last one, so tapping the same
            // anchor again does nothing.
            if (lastTag == null || !(selectedTag == lastTag || selectedTag.equals(lastTag))) {
                v.setAlpha(1.0f);
                for (int i = 0; i < container.getChildCount(); i++) {
                    ViewGroup child = ((ViewGroup) container.getChildAt(i));
                    // Each container child wraps an anchor view, and the tag sits on its first
                    // child.
                    View childView = child.getChildAt(0);
                    Object tag = childView.getTag();

                    if (tag == selectedTag || selectedTag.equals(tag)) {
                        childView.setAlpha(1.0f);
                    }
                    if (lastTag != null && (tag == lastTag || tag.equals(lastTag))) {
                        // Hiding the previous anchor keeps only the current selection visible.
                        childView.setAlpha(0.0f);
                    }
                }
                if (listener != null) {
                    // The cast relies on tags coming from hsKey, as set in initAnchors.
                    listener.onClickAnchor((String) selectedTag);
                }
            }
        });
        Glide.with(this).load(bean.img.imagePath).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Hotspot coordinates are divided by these pixel dimensions to get fractions.
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                ArrayList<AnchorPoint> anchorPoints = initAnchors(width, height);
                int screenWidth = getScreenWidthPixels();
                mBinding.ivLogo.setAnchors(anchorPoints, true);
                // The height keeps the aspect ratio. For example, an 800x600 image on a
                // 1080-pixel-wide screen gets 1080 * 600 / 800 = 810.
                mBinding.ivLogo.setImage(screenWidth,
                        (int) (screenWidth * (1.0f * height / width)),
                        bean.img.imagePath);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requestData() {

    }

    private int getScreenWidthPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        //获取WindowManager
        WindowManager wm = getActivity().getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);
        // Width of the default display in pixels. This needs the fragment to be attached to an
        // activity.
        return dm.widthPixels;
    }

    /**
     * Each anchor sits at the centre of its hotspot rectangle as a fraction of the image size. For
     * hsX 100, hsY 50, maxX 140, maxY 70 on an 800x400 image, the rect is 40x20, xPer is (100 +
     * 20) / 800 = 0.15 and yPer is (50 + 10) / 400 = 0.15. The rect size stays in image pixels.
     */
    private ArrayList<AnchorPoint> initAnchors(int imageWidth, int imageHeight) {
        ArrayList<AnchorPoint> mAnchorPoints = new ArrayList<>();
        if (points == null) {
            return mAnchorPoints;
        }
        for (EPCPartListBean.HotsportBean point : points) {
            // Integer.valueOf rejects decimals, so the fraction is cut off the string ("12.7"
            // becomes "12"). This rewrites the bean's fields in place.
            if (point.hsX.contains(".")) {
                point.hsX = point.hsX.substring(0, point.hsX.indexOf("."));
            }
            if (point.hsY.contains(".")) {
                point.hsY = point.hsY.substring(0, point.hsY.indexOf("."));
            }
            if (point.maxX.contains(".")) {
                point.maxX = point.maxX.substring(0, point.maxX.indexOf("."));
            }
            if (point.maxY.contains(".")) {
                point.maxY = point.maxY.substring(0, point.maxY.indexOf("."));
            }
            AnchorPoint pt_img1 = new AnchorPoint();
            double x = Integer.valueOf(point.hsX);
            double y = Integer.valueOf(point.hsY);
            double rect_width = Integer.valueOf(point.maxX) - Integer.valueOf(point.hsX);
            double rect_height = Integer.valueOf(point.maxY) - Integer.valueOf(point.hsY);
            double xPer = (x + rect_width / 2f) / imageWidth;
            double yPer = (y + rect_height / 2f) / imageHeight;
            pt_img1.setWidth_scale(xPer);
            pt_img1.setHeight_scale(yPer);
            pt_img1.setRect_width(rect_width);
            pt_img1.setRect_height(rect_height);

            pt_img1.setTag(point.hsKey);
            mAnchorPoints.add(pt_img1);
        }
        return mAnchorPoints;
    }

    public interface EPCTopListener {
        void onClickAnchor(String key);
    }

    public void setListener(EPCTopListener listener) {
        this.listener = listener;
    }
}

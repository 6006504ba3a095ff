/*
 * Bottom sheet offering camera, gallery and cancel, which slides in and out from the bottom.
 * onCreateView inflates the layout and keeps the three TextViews that setUiBeforShow then wires,
 * so onCreateView must run first. Either pick option starts ImagePicker and hands the returned Uri
 * to PickImgListener. The isContinue flag decides in dismiss whether DismissListener hears about
 * the closing.
 */
package com.obdator.autozierp.widget;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.cropper.imagepicker.ImagePicker;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;

public class ChoosePicDialog extends BottomBaseDialog<ChoosePicDialog> {

    private Context mContext;
    private ImagePicker mImagePicker;
    /**
     * This can also be the Fragment that hosts the picker; the click handlers check for that.
     */
    PickImgListener mPickImgListener;
    private DismissListener mDismissListener;
    /**
     * Set once a camera or gallery pick is started; while it is true, dismiss does not call
     * DismissListener.
     */
    private boolean isContinue;
    private TextView mTvCamera;
    private TextView mTvChoose;
    private TextView mTvCancel;

    /**
     * Without a DismissListener, dismiss only closes the dialog.
     */
    public ChoosePicDialog(Context context, ImagePicker imagePicker, PickImgListener pickImgListener) {
        super(context);
        mContext = context;
        mImagePicker = imagePicker;
        mPickImgListener = pickImgListener;
    }

    public ChoosePicDialog(Context context, ImagePicker imagePicker, PickImgListener pickImgListener, DismissListener dismissListener) {
        super(context);
        mContext = context;
        mImagePicker = imagePicker;
        mPickImgListener = pickImgListener;
        mDismissListener = dismissListener;
    }

    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(mContext, R.layout.layout_choose_pic, null);
        mTvCamera = (TextView) inflate.findViewById(R.id.tv_camera);
        mTvChoose = (TextView) inflate.findViewById(R.id.tv_choose);
        mTvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mTvCamera.setOnClickListener(listener -> {
            try {
                isContinue = true;
                // When the listener is a Fragment, the picker is started from it; otherwise it is
                // started from the activity that ActivityManager reports as current.
                if (mPickImgListener instanceof Fragment) {
                    mImagePicker.startCamera((Fragment) mPickImgListener, new ImagePicker.Callback() {
                        @Override
                        public void onPickImage(Uri imageUri) {
                            // The callback reads the field when it fires, so it reaches whatever
                            // listener is set at that moment.
                            if (mPickImgListener != null) {
                                mPickImgListener.pickImg(imageUri);
                            }
                        }
                    });
                } else {
                    mImagePicker.startCamera(ActivityManager.getCurrentActivity(), new ImagePicker.Callback() {
                        @Override
                        public void onPickImage(Uri imageUri) {
                            if (mPickImgListener != null) {
                                mPickImgListener.pickImg(imageUri);
                            }
                        }
                    });
                }
                // Reached only after startCamera returns; an exception skips the dismiss and is
                // only printed, leaving the flag set.
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Same flow as the camera option, but through startGallery.
        mTvChoose.setOnClickListener(listener -> {
            try {
                isContinue = true;
                if (mPickImgListener instanceof Fragment) {
                    mImagePicker.startGallery((Fragment) mPickImgListener, new ImagePicker.Callback() {
                        @Override
                        public void onPickImage(Uri imageUri) {
                            if (mPickImgListener != null) {
                                mPickImgListener.pickImg(imageUri);
                            }
                        }
                    });
                } else {
                    mImagePicker.startGallery(ActivityManager.getCurrentActivity(), new ImagePicker.Callback() {
                        @Override
                        public void onPickImage(Uri imageUri) {
                            if (mPickImgListener != null) {
                                mPickImgListener.pickImg(imageUri);
                            }
                        }
                    });
                }
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Unless a pick was started earlier, cancel leaves the flag false, so dismiss notifies
        // DismissListener.
        mTvCancel.setOnClickListener(listener -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss runs first; the listener is then called only for a closing that did not
        // start a pick.
        if (mDismissListener != null && !isContinue) {
            isContinue = false;
            mDismissListener.dismiss();
        }
    }

    /**
     * Receives the Uri of the captured or chosen image.
     */
    public interface PickImgListener {
        void pickImg(Uri imgUri);
    }

    public interface DismissListener {
        void dismiss();
    }

}

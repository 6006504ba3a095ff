/*
 * A bottom-sliding dialog offering three actions: take a photo, pick from the gallery, or cancel.
 * onCreateView inflates the layout, keeps its three text views and sets the slide-in and slide-out
 * animations. setUiBeforShow then wires clicks on those views, so it relies on onCreateView having
 * run first. Both picking actions close the dialog and then hand the ImagePicker the activity that
 * ActivityManager reports as current. The picked image's Uri is forwarded to the PickImgListener
 * given at construction, if one was supplied.
 */
package com.obdator.module_yyc.module.workorder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.obdator.basejava.base.ActivityManager;
import com.obdator.module_yyc.R;
import com.cropper.imagepicker.ImagePicker;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;

public class ChoosePicDialog extends BottomBaseDialog<ChoosePicDialog> {
    private TextView mTvCamera, mTvChoose, mTvCancel;
    private Context mContext;
    private ImagePicker mImagePicker;
    public static final int REQUEST_CAMERA_CODE = 101;
    public static final int REQUEST_LIST_CODE = 102;
    PickImgListener mPickImgListener;

    public interface PickImgListener {
        void pickImg(Uri uri);
    }

    /**
     * The picker and listener are only stored here. The listener may be null, and the callbacks
     * check for that before use.
     */
    public ChoosePicDialog(Context context, ImagePicker imagePicker, PickImgListener pickImgListener) {
        super(context);
        mContext = context;
        mImagePicker = imagePicker;
        mPickImgListener = pickImgListener;
    }

    @Override
    public View onCreateView() {
        // The animations are set here, so they are in place before the dialog first appears.
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View view = View.inflate(mContext, R.layout.yyc_layout_choose_pic, null);
        mTvCamera = view.findViewById(R.id.tv_camera);
        mTvChoose = view.findViewById(R.id.tv_choose);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // Keeps a named reference to the dialog so the lambdas below can dismiss it.
        ChoosePicDialog dialog = this;
        mTvCamera.setOnClickListener(view -> {
            try {
                // The dialog is dismissed before the camera starts, so it is already closed when
                // the picker's screen opens.
                dialog.dismiss();
                mImagePicker.startCamera(ActivityManager.currentActivity(), new ImagePicker.Callback() {
                    @Override
                    public void onPickImage(Uri imageUri) {
                        // The callback may arrive after the dialog is gone, so it reads the stored
                        // listener and skips null.
                        if (mPickImgListener != null)
                            mPickImgListener.pickImg(imageUri);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mTvChoose.setOnClickListener(view -> {
            try {
                dialog.dismiss();
                // This is the same flow as the camera option, but it opens the gallery picker
                // instead.
                mImagePicker.startGallery(ActivityManager.currentActivity(), new ImagePicker.Callback() {
                    @Override
                    public void onPickImage(Uri imageUri) {
                        if (mPickImgListener != null)
                            mPickImgListener.pickImg(imageUri);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mTvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }
}

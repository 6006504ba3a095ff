/*
 * Offers camera or gallery in a dialog and hands the choice to ImagePicker with a callback. When a
 * picture arrives, it returns the Uri's path and string form as the result and finishes.
 * Cancelling the dialog, pressing its negative button or getting any non-OK activity result
 * finishes with the default cancelled result. After recreation, the dialog is rebuilt only if it
 * was showing when state was saved.
 */
package com;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.cropper.imagepicker.ImagePicker;

/**
 * 选择图片：拍照或从相册选，extra "hasToCut" 为 true 时再裁剪。返回 "imagePath"（文件路径）和
 * "imageUri"（图片地址）。
 */
public class SelectPhotoActivity extends AppCompatActivity {
    private final ImagePicker mImagePicker = new ImagePicker();
    private AlertDialog mDialog;
    private final ImagePicker.Callback mCallback = new ImagePicker.Callback() {
        @Override
        public void onPickImage(Uri imageUri) {
            Intent data = new Intent();
            data.putExtra("imagePath", imageUri.getPath());
            data.putExtra("imageUri", imageUri.toString());
            setResult(RESULT_OK, data);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crop step runs only when the caller passes "hasToCut" as true.
        mImagePicker.setCropImage(getIntent().getBooleanExtra("hasToCut", false));
        // A null savedInstanceState means first creation, so the dialog always opens the first
        // time.
        if (savedInstanceState == null || savedInstanceState.getBoolean("dialogShowing", false)) {
            mDialog = new AlertDialog.Builder(this)
                    .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                        if (which == 0) {
                            mImagePicker.startCamera(this, mCallback);
                        } else {
                            mImagePicker.startGallery(this, mCallback);
                        }
                    })
                    .setNegativeButton("取消", (dialog, which) -> finish())
                    .setOnCancelListener(dialog -> finish())
                    .show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records whether the dialog is up, so a recreated activity that was waiting on the camera
        // or gallery does not show it again.
        outState.putBoolean("dialogShowing", mDialog != null && mDialog.isShowing());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or crop ends the activity without a picture.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        // Lets the picker continue, for example into cropping, and eventually call mCallback with
        // the picture.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }
}

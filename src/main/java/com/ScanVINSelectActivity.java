/*
 * Shows a scanned VIN image and lets the user confirm or edit the code before returning it to the
 * caller. The image comes from app preferences: a Base64 string is decoded and enlarged 1.5 times,
 * or, failing that, a stored crop URI is loaded through MediaStore and turned to landscape when it
 * is portrait. onDestroy writes empty strings to both preference entries, so the next launch skips
 * the image unless they are set again. On confirm, the trimmed code and the scan type passed in go
 * back with RESULT_OK.
 */
package com;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.CustomKeyboard;
import com.common.MallFilter;
import com.common.util.Base64;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYApplication;
import com.yy.libs.org.json.JSONObject;

import java.io.IOException;

public class ScanVINSelectActivity extends YYNavActivity implements View.OnFocusChangeListener {

    /**
     * Preference keys read in onCreate for the image to show; a missing key reads as the empty
     * default.
     */
    private final static String kUser_Scan_Bitmap = "Bitmap";
    private final static String kUser_Scan_crop_uri = "crop_uri";

    @BindView(R.id.textview_ok)
    TextView textViewOk;
    @BindView(R.id.textview_afresh)
    TextView textViewAfresh;
    @BindView(com.obdator.autozierp.R.id.imageView_scan_vin)
    ImageView imageViewVin;
    @BindView(R.id.et_vin_code)
    EditText etVinCode;
    @BindView(R.id.keyboard_view)
    KeyboardView mKeyboard;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;

    /**
     * Set only on the Base64 path; the URI path shows a local bitmap without keeping it.
     */
    private Bitmap bitmapVin;
    private String strScan;
    /**
     * Scan type from the launching intent, echoed into the result extras and passed to the filter
     * builder.
     */
    private String resultType;

    private CustomKeyboard mCustomKeyboard;
    /**
     * Follows the edit field's focus state through onFocusChange.
     */
    private boolean mIsCursor = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.scan_vin_page);
        showNavBar(false);


        Intent intent = getIntent();
        resultType = intent.getStringExtra("scan_type");
        strScan = intent.getStringExtra("scan_str");
        String bitStr = YYApplication.getAppPreferences().getString(kUser_Scan_Bitmap, "");
        String crop_Uri = YYApplication.getAppPreferences().getString(kUser_Scan_crop_uri, "");


        // The Base64 string wins when both entries are set; when both are empty the image view
        // keeps its layout content.
        if(!TextUtils.isEmpty(bitStr)) {
            // Bad Base64 or non-image bytes give null, which big passes through, so the view gets
            // a null bitmap.
            bitmapVin = big(convertStringToIcon(bitStr));
            imageViewVin.setImageBitmap(bitmapVin);
        }else if(!TextUtils.isEmpty(crop_Uri)){
            Bitmap bit = getBitmapFromUri(Uri.parse(crop_Uri));
            // Portrait only: a 1080x1920 image is rotated to 1920x1080, while square or landscape
            // images and a failed load are left alone.
            if(bit != null && bit.getWidth() < bit.getHeight()){
                bit = toturn(bit);
            }

            imageViewVin.setImageBitmap(bit);
        }

        setOnclickListener(textViewOk, textViewAfresh, mIvClear);

        // Set before the text watcher below is added, so the clear icon's starting visibility
        // comes from the layout, not the watcher.
        etVinCode.setText(strScan);

        etVinCode.setOnFocusChangeListener(this);
        // Binds the custom keyboard to the keyboard_view widget with the R.xml.keyboards layout
        // and attaches it to the VIN field.
        mCustomKeyboard = new CustomKeyboard(this,R.id.keyboard_view,R.xml.keyboards);
        mCustomKeyboard.registerEditText(R.id.et_vin_code);
        etVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIvClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // Focus is requested 500 ms after creation rather than at once.
        etVinCode.postDelayed(() -> etVinCode.requestFocus(), 500);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mIsCursor =  hasFocus;
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }

    /**
     * base64转为bitmap
     * @param base64 base64
     */
    private static Bitmap convertStringToIcon(String base64) {
        // Every exception from decoding is swallowed, so malformed input yields null instead of
        // crashing onCreate.
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(base64);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
        }

        return bitmap;
    }

    /**
     * Scales both sides by 1.5 with filtering, e.g. 400x100 becomes 600x150; null input returns
     * null.
     */
    private static Bitmap big(Bitmap bitmap){
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f,1.5f); //长和宽放大缩小的比例
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
        return resizeBitmap;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.textview_ok:{
                String code = etVinCode.getText().toString().trim();
                // Any code under 17 characters after trimming is rejected with a toast; longer
                // codes are accepted, e.g. 16 characters shows the toast and keeps the screen
                // open.
                if (code != null && code.length() < 17) {
                    showToast("请输入正确的17位VIN码");
                    return;
                }
                // The JSON comes from MallFilter.creatFilter with the code given as both of its
                // value arguments; the raw code also goes back as mall_vin.
                JSONObject jsonObject = MallFilter.creatFilter(resultType, code, code);
                Intent intent = new Intent();
                intent.putExtra("scan_type", resultType);
                intent.putExtra("scan_result", jsonObject.toString());
                intent.putExtra("mall_vin", code);
                setResult(RESULT_OK, intent);
                finish();
            }break;
            case R.id.textview_afresh:{
                // Finishes without setResult, so the caller receives the default canceled result.
                finish();
            }break;
            case R.id.iv_clear:{
                etVinCode.setText("");
            }break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // commit writes each blank value synchronously before the activity goes away.
        YYApplication.getAppPreferences().edit().putString(kUser_Scan_Bitmap, "").commit();
        YYApplication.getAppPreferences().edit().putString(kUser_Scan_crop_uri, "").commit();
    }

    /**
     * Rotates 90 degrees counter-clockwise, so width and height swap in the returned bitmap.
     */
    private Bitmap toturn(Bitmap img) {
        Matrix matrix = new Matrix();
        matrix.postRotate(-90); /*翻转90度*/
        int width = img.getWidth();
        int height =img.getHeight();
        img =Bitmap.createBitmap(img, 0, 0, width, height, matrix, true);
        return img;
    }

    /**
     * 从Uri获取Bitmap
     */
    private Bitmap getBitmapFromUri(Uri fileUri){
        try {
            // An IOException is logged and turned into null, which onCreate checks before
            // rotating.
            Bitmap photo = MediaStore.Images.Media.getBitmap(getContentResolver(),fileUri);
            return photo;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

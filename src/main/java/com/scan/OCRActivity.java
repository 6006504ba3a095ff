package com.scan;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the camera OCR (VIN/plate recognition) screen: there is no camera engine, so it
 * closes at once without a result.
 */
public class OCRActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

// Stand-in for the camera bar/QR code scanner (route /zxing/CaptureActivity): there is no camera here, so it closes at once without a result.
package com.obdator.autozierp.moudle.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

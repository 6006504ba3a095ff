package com.obdator.zng_ble;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Bluetooth door-opening screen (the BLE device engine is not part of this build):
 * it shows the requested door number and that opening by Bluetooth is not available.
 */
public class DeviceScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int doorNum = getIntent().getIntExtra("DOOR_NUM", 0);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("门号：" + doorNum + "\n蓝牙开门暂不可用");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}

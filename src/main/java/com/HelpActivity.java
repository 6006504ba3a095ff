/*
 * Shows a drawable full screen. showHelp passes the resource id under the "image" extra, and
 * onCreate puts it into a stretched ImageView that finishes the activity when tapped.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Full-screen help picture over the current screen; a tap closes it.
 */
public class HelpActivity extends Activity {
    private static final String kIn_image = "image";

    public static void showHelp(Activity activity, int drawableId) {
        Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra(kIn_image, drawableId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        // FIT_XY stretches the picture to the screen without keeping its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // Falls back to 0 when the extra is absent.
        image.setImageResource(getIntent().getIntExtra(kIn_image, 0));
        image.setOnClickListener(v -> finish());
        setContentView(image);
    }
}

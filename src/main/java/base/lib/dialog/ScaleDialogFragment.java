package base.lib.dialog;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sizes the dialog window as a share of the screen: getScaleW() and getScaleH() above 0 are
 * fractions of the screen width and height, e.g. 0.8f of 1080 px gives 864 px; other values are
 * used as layout sizes, so -1 is MATCH_PARENT and -2 WRAP_CONTENT. The window sits at
 * getGravity() on a transparent background.
 */
public abstract class ScaleDialogFragment extends BaseDialogFragment {

    protected abstract float getScaleW();

    protected abstract float getScaleH();

    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = getGravity();
        lp.width = size(getScaleW(), metrics.widthPixels);
        lp.height = size(getScaleH(), metrics.heightPixels);
        window.setAttributes(lp);
    }

    private static int size(float scale, int screen) {
        return scale > 0 ? (int) (screen * scale) : (int) scale;
    }
}

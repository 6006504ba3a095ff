/*
 * Builds its three children in code rather than from a layout: the title, the info text that takes
 * the remaining width and right-aligns, and an icon hidden until set. The title is read from
 * android:text on the inflating XML, as a string resource when one is referenced and as the
 * literal value otherwise.
 */
package base.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: the title (android:text of the layout) on the left, the info text on the right and
 * an optional icon after it, e.g. an arrow on rows that open a picker.
 */
public class CellView extends LinearLayout {
    private final TextView mTitleView;
    private final TextView mInfoView;
    private final ImageView mRightIcon;

    public CellView(Context context) {
        this(context, null);
    }

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15dp in pixels, used as the side padding and, tripled, as the 45dp minimum row height.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(padding * 3);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (attrs != null) {
            // 0 means android:text holds no @string reference, so the literal attribute value is
            // used instead.
            int titleRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            mTitleView.setText(titleRes != 0 ? context.getString(titleRes)
                    : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mInfoView = new TextView(context);
        mInfoView.setTextColor(Color.parseColor("#666666"));
        mInfoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mInfoView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 makes the info view fill the space between title and icon, so
        // its END gravity places the text next to the icon.
        addView(mInfoView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightIcon = new ImageView(context);
        // GONE takes no space, so until an icon is set the info text reaches the right padding.
        mRightIcon.setVisibility(GONE);
        addView(mRightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInfoText(String text) {
        mInfoView.setText(text);
    }

    public String getInfoText() {
        // Gives "" rather than null when no info text was set.
        return mInfoView.getText().toString();
    }

    /**
     * 0 hides the icon.
     */
    public void setRightIcon(int resId) {
        if (resId == 0) {
            mRightIcon.setVisibility(GONE);
        } else {
            mRightIcon.setImageResource(resId);
            mRightIcon.setVisibility(VISIBLE);
        }
    }
}

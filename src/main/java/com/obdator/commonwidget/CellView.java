/*
 * The constructor adds three children in a fixed order: title, info view, then icon. It reads the
 * framework's own attributes straight from the raw AttributeSet instead of from a styleable. The
 * info view has weight 1, so it takes the width the title and icon leave. The later methods read
 * and write the info view's text, find children by id, and toggle the icon.
 */
package com.obdator.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Form row: title (android:text) on the left, the info view, and a right icon (android:src, shown
 * when given). The info view is an EditText (id edittext_input) when the layout gives an
 * android:inputType, with android:hint as its hint; otherwise a TextView.
 */
public class CellView extends LinearLayout {
    /**
     * Namespace under which the framework attributes android:text, inputType, hint and src are
     * read.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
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
        // 15 dp in pixels. It sets the side padding and the title's gap, and three times it gives
        // the 45 dp minimum height.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        // The default side padding applies only when the layout set neither left nor right
        // padding.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, 0, padding, 0);
        }
        setMinimumHeight(padding * 3);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setText(text(context, attrs, "text"));
        mTitleView.setPadding(0, 0, padding, 0);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // -1 marks a missing attribute. Any given value, even TYPE_NULL (0), makes the info view
        // an EditText.
        int inputType = attrs == null ? -1 : attrs.getAttributeIntValue(ANDROID, "inputType", -1);
        if (inputType != -1) {
            mInfoView = new EditText(context);
            // The fixed id lets callers reach the field through getChild or findViewById.
            mInfoView.setId(com.obdator.autozierp.R.id.edittext_input);
            // TYPE_NULL is replaced by plain text input, so the field still accepts typing.
            mInfoView.setInputType(inputType == InputType.TYPE_NULL ? InputType.TYPE_CLASS_TEXT : inputType);
            // With no background or padding, the field lines up with the title text.
            mInfoView.setBackground(null);
            mInfoView.setPadding(0, 0, 0, 0);
        } else {
            mInfoView = new TextView(context);
        }
        mInfoView.setTextColor(Color.parseColor("#666666"));
        mInfoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mInfoView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mInfoView.setHint(text(context, attrs, "hint"));
        addView(mInfoView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightIcon = new ImageView(context);
        int icon = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, "src", 0);
        if (icon != 0) {
            mRightIcon.setImageResource(icon);
        } else {
            mRightIcon.setVisibility(GONE);
        }
        addView(mRightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static CharSequence text(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        // A resource reference such as a string resource is resolved through the context;
        // otherwise the literal value is used, which is null when the attribute is absent.
        int res = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return res != 0 ? context.getString(res) : attrs.getAttributeValue(ANDROID, name);
    }

    public View getInfoView() {
        return mInfoView;
    }

    public void setInfoText(String text) {
        mInfoView.setText(text);
    }

    public String getInfoText() {
        return mInfoView.getText().toString();
    }

    public View getChild(int id) {
        return findViewById(id);
    }

    public void showRightIcon(boolean show) {
        Drawable icon = mRightIcon.getDrawable();
        // Without android:src there is no drawable, so the icon stays GONE even when show is true.
        mRightIcon.setVisibility(show && icon != null ? VISIBLE : GONE);
    }
}

/*
 * A Builder collects the layout, size, animation, outside-touch setting and one callback. create()
 * hands it to the private constructor, which inflates the layout and applies them all at once.
 * setView must be given a real layout id before create().
 */
package base.lib.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup built from a layout. When it is created, the ViewInterface gets the inflated view to
 * fill in.
 */
public class CommonPopWindow extends PopupWindow {

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopWindow(Builder builder) {
        super(builder.mContext);
        // Inflated with no parent, so layout params on the root view are not applied. The size
        // comes only from setWidthAndHeight, which defaults to wrap_content.
        View view = LayoutInflater.from(builder.mContext).inflate(builder.mLayoutId, null);
        setContentView(view);
        setWidth(builder.mWidth);
        setHeight(builder.mHeight);
        // 0 means no animation style was chosen, so the popup keeps its default animation.
        if (builder.mAnimationStyle != 0) setAnimationStyle(builder.mAnimationStyle);
        setFocusable(true);
        // A transparent drawable gives the popup a background without changing how the layout
        // itself looks.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(builder.mOutsideTouchable);
        // Runs after the content view is set, so the callback can find and fill child views before
        // the popup is shown.
        if (builder.mListener != null) builder.mListener.getChildView(view, builder.mLayoutId);
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutId;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mAnimationStyle;
        private boolean mOutsideTouchable = true;
        private ViewInterface mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(@LayoutRes int layoutId) {
            mLayoutId = layoutId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            mListener = listener;
            return this;
        }

        /**
         * True lets a tap outside the popup close it.
         */
        public Builder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public CommonPopWindow create() {
            return new CommonPopWindow(this);
        }
    }
}

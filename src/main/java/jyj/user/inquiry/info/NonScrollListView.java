/*
 * A ListView whose measured height is the full height of its content, so every row is laid out
 * instead of scrolling within a fixed height.
 */
package jyj.user.inquiry.info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NonScrollListView extends ListView {

    public NonScrollListView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context) {
        super(context);
    }

    // 表明List列表属性，高度由子控件决定
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //2^29-1
        int customSpecSize = (1<<29) - 1 ;
        // AT_MOST with this large size lets ListView measure every row and use their total height;
        // the value fits in the size bits that MeasureSpec stores beside the mode.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(customSpecSize,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

package com.example.news.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flag in front of an article: 0 pinned ("置顶"), 1 advert ("广告"), anything else none.
 */
public class HomeItemFlagView extends AppCompatTextView {

    public HomeItemFlagView(Context context) {
        super(context);
    }

    public HomeItemFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        setVisibility(type == 0 || type == 1 ? View.VISIBLE : View.GONE);
        setText(type == 0 ? "置顶" : type == 1 ? "广告" : "");
    }
}

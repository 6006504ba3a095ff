/*
 * Subclass of the shared non-scrolling grid in this package, which the authentication binding
 * refers to; both constructors only forward to the parent.
 */
package com.elnelin.authentication;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 认证页的图片格子：整体展开、不自己滚动的 GridView
 */
public class NonScrollGridView extends base.lib.widget.NonScrollGridView {

    public NonScrollGridView(Context context) {
        super(context);
    }

    public NonScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

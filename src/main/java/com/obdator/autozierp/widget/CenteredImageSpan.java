/*
 * Image span that keeps the line at text height and draws its drawable offset from the font
 * metrics. getSize and draw both fetch the drawable through a weakly cached lookup, so one
 * drawable is reused until its reference is cleared.
 */
package com.obdator.autozierp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {
    private WeakReference<Drawable> mDrawableRef;

    public CenteredImageSpan(Context context, @DrawableRes int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();
        // When fm is supplied, the paint's own metrics are copied in, so the line's ascent and
        // descent come from the text rather than from the image.
        if (fm != null) {
            Paint.FontMetricsInt newFm = paint.getFontMetricsInt();
            fm.ascent = newFm.ascent;
            fm.descent = newFm.descent;
            fm.top = newFm.top;
            fm.bottom = newFm.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();
        int transY;
        int drawableHeight = b.getIntrinsicHeight();
        int fontAscent = paint.getFontMetricsInt().ascent;
        int fontDescent = paint.getFontMetricsInt().descent;
        // The image bottom is first put on the line bottom, then moved by half of (image height
        // minus font height); e.g. bottom 100, bounds bottom 40, height 40, ascent -30 and descent
        // 8 give 60 + (40 - 38) / 2 = 61.
        transY = ((bottom - b.getBounds().bottom) + (drawableHeight - fontDescent + fontAscent) / 2);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null) {
            d = wr.get();
        }
        // A cleared or never-set reference makes the span call getDrawable again and cache the new
        // result.
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }
        return d;
    }

}

/*
 * Draws the letters top to bottom in equal-height cells and maps a touch's y position to the cell
 * under it. touchedIndex is shared by both paths: touch events set it, onDraw paints the hover
 * background while it is 0 or more, and the end of a gesture sets it back to -1.
 */
package com.yy.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index letters (A, B, ... or the list's own group keys). Touching or sliding
 * over it reports the letter under the finger; the bar takes the hover colour while touched.
 */
public class YYIndexBarView extends View {
    private List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Translucent black by default; a new colour from setHoverColor shows on the next redraw.
     */
    private int hoverColor = 0x33000000;
    private int touchedIndex = -1;
    private OnTouchLetterChangeListenner listener;

    public YYIndexBarView(Context context) {
        this(context, null);
    }

    public YYIndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> letters) {
        // The list is kept as given, not copied, and must not be null because onDraw and
        // onTouchEvent call isEmpty on it.
        this.letters = letters;
        invalidate();
    }

    public void setHoverColor(int hoverColor) {
        this.hoverColor = hoverColor;
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchedIndex >= 0) {
            canvas.drawColor(hoverColor);
        }
        if (letters.isEmpty()) {
            return;
        }
        float cellHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            // ascent is negative, so subtracting half of (descent+ascent) lowers the baseline and
            // centres the glyphs. With a height of 260 and 26 letters, each cell is 10px and
            // letter 0 is centred at y=5.
            float y = cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        // With a height of 260, 26 letters and the finger at y=135, this gives 13.5, truncated to
        // 13; a drag past either end is clamped to the first or last letter.
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the letter changes, so sliding within one cell
                // reports it once.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onTouchLetterChange(true, letters.get(index), index);
                    }
                }
                return true;
            default:
                // Up, cancel and any other action clear the highlight without calling the
                // listener.
                touchedIndex = -1;
                invalidate();
                return true;
        }
    }

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean touching, String letter, int index);
    }
}

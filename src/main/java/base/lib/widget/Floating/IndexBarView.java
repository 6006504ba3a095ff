/*
 * Divides the view's height into equal bands, one per letter in order. onDraw and onTouchEvent use
 * the same height / count arithmetic, so the letter drawn in a band is the one reported for a
 * touch there. mTouched remembers the last reported band, so a finger moving inside one band fires
 * one callback instead of one per move event.
 */
package base.lib.widget.Floating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index letters. Touching or sliding over it reports the letter under the
 * finger and its position; lifting the finger reports the last one again with isTouched false.
 */
public class IndexBarView extends View {

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouched, String letter, int position);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mLetters = new ArrayList<>();
    private OnTouchLetterChangeListenner mListener;
    /**
     * Index of the band last reported, or -1 when no finger is down. ACTION_UP reports this band,
     * not the one under the lifting finger.
     */
    private int mTouched = -1;

    public IndexBarView(Context context) {
        this(context, null);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        // The list is copied, so later changes to the caller's list do not shift the bands.
        // requestLayout and invalidate make the view redraw with the new count.
        mLetters = letters == null ? new ArrayList<>() : new ArrayList<>(letters);
        requestLayout();
        invalidate();
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLetters.isEmpty()) return;
        float cell = (float) getHeight() / mLetters.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.size(); i++) {
            // Centres the text vertically in band i. Ascent is negative, so subtracting (ascent +
            // descent) / 2 moves the baseline down by half the glyph height. With a 260 px view
            // and 26 letters, cell is 10 and band 3 is centred at y 35.
            float baseline = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mLetters.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) return false;
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        // A finger dragged past either end gives a y below 0 or at least the height. Clamping maps
        // these to the first or last letter; for example, y equal to the height gives size, which
        // becomes size - 1.
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mTouched) {
                    mTouched = index;
                    if (mListener != null) mListener.onTouchLetterChange(true, mLetters.get(index), index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null && mTouched >= 0) mListener.onTouchLetterChange(false, mLetters.get(mTouched), mTouched);
                mTouched = -1;
                return true;
        }
        return true;
    }
}

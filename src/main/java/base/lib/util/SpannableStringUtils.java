/*
 * Collects text pieces into one SpannableStringBuilder, keeping the current piece and its pending
 * styles in the Builder until the next append or create. commit adds the piece and covers exactly
 * its characters with one span per style that was set, then resets the styles so they never carry
 * over to the next piece.
 */
package base.lib.util;

import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: the set* calls style the piece last given to getBuilder or
 * append, e.g. getBuilder("合计：").append("¥12").setForegroundColor(red).create() colours only
 * "¥12".
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        private int mColor;
        /**
         * Needed because any int, including 0, is a valid colour, so mColor alone cannot mark
         * whether a colour was set.
         */
        private boolean mColorSet;
        private boolean mBold;
        /**
         * 0 means no size; only positive values add a span.
         */
        private int mSizeDp;

        private Builder(CharSequence text) {
            mText = text;
        }

        public Builder setForegroundColor(@ColorInt int color) {
            mColor = color;
            mColorSet = true;
            return this;
        }

        public Builder setBold() {
            mBold = true;
            return this;
        }

        /**
         * Size in dp.
         */
        public Builder setTextSize(int size) {
            mSizeDp = size;
            return this;
        }

        public Builder append(CharSequence text) {
            // The previous piece is committed with its own styles before the new text takes its
            // place.
            commit();
            mText = text;
            return this;
        }

        public SpannableStringBuilder create() {
            commit();
            // A second create appends nothing more, since mText is then empty, and returns the
            // same builder.
            return mBuilder;
        }

        private void commit() {
            if (mText == null) mText = "";
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            // EXCLUSIVE_EXCLUSIVE keeps each style from spreading to text later inserted at either
            // edge of the piece.
            if (mColorSet) mBuilder.setSpan(new ForegroundColorSpan(mColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (mBold) mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // true makes the size dp rather than px.
            if (mSizeDp > 0) mBuilder.setSpan(new AbsoluteSizeSpan(mSizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mText = "";
            mColorSet = false;
            mBold = false;
            mSizeDp = 0;
        }
    }
}

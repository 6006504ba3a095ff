// Stand-in for the IndexableRecyclerView library: a RecyclerView grouped under initial letters, with a touchable letter bar and a centre letter overlay.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    /** GB2312 codes where the level-1 hanzi of each pinyin initial start (they are sorted by pinyin); the last ends the range. */
    private static final int[] GB_BOUNDS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324,
            49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private final RecyclerView mRecycler;
    private final LinearLayout mIndexBar;
    private TextView mOverlay;
    private IndexableAdapter mAdapter;
    private int mCompareMode;
    /** A String is a letter title; an Integer is an item's position in the adapter's list. */
    private final List<Object> mRows = new ArrayList<>();
    private final RowAdapter mRowAdapter = new RowAdapter();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        addView(mIndexBar, new LayoutParams(dp(24), LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mIndexBar.setOnTouchListener((v, event) -> {
            int count = mIndexBar.getChildCount();
            if (count == 0) return false;
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (mOverlay != null) mOverlay.setVisibility(GONE);
                return true;
            }
            int i = Math.max(0, Math.min(count - 1, (int) (event.getY() * count / Math.max(1, v.getHeight()))));
            String letter = ((TextView) mIndexBar.getChildAt(i)).getText().toString();
            int row = mRows.indexOf(letter);
            RecyclerView.LayoutManager lm = mRecycler.getLayoutManager();
            if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(row, 0);
            else mRecycler.scrollToPosition(row);
            if (mOverlay != null) {
                mOverlay.setText(letter);
                mOverlay.setVisibility(VISIBLE);
            }
            return true;
        });
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    /** 0: items keep their list order inside a letter; any other value also sorts them by their index text. */
    public void setCompareMode(int mode) {
        mCompareMode = mode;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.mOnDataChanged = this::rebuild;
        mRecycler.setAdapter(mRowAdapter);
        rebuild();
    }

    /** Shows the touched letter in a square in the middle while the letter bar is touched. */
    public void setOverlayStyle_Center() {
        if (mOverlay != null) return;
        mOverlay = new TextView(getContext());
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(0xffffffff);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(dp(8));
        mOverlay.setBackground(bg);
        mOverlay.setVisibility(GONE);
        addView(mOverlay, new LayoutParams(dp(70), dp(70), Gravity.CENTER));
    }

    /** The upper-case first letter of text, the pinyin initial of a common Chinese character, or "#". */
    static String initialOf(String text) {
        if (text == null || text.trim().isEmpty()) return "#";
        char c = text.trim().charAt(0);
        if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') return String.valueOf(Character.toUpperCase(c));
        // Only characters that the GB2312 table below places get a pinyin letter here, and
        // anything else falls to "#". The library instead turns Chinese text into pinyin with a
        // converter library.
        byte[] b = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (b.length != 2) return "#";
        int code = (b[0] & 0xff) << 8 | (b[1] & 0xff);
        for (int i = 0; i < GB_LETTERS.length(); i++) {
            if (code >= GB_BOUNDS[i] && code < GB_BOUNDS[i + 1]) return String.valueOf(GB_LETTERS.charAt(i));
        }
        return "#";
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        List<IndexableEntity> items = mAdapter.getItems();
        List<Integer> order = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            order.add(i);
            letters.add(initialOf(items.get(i).getFieldIndexBy()));
        }
        Collections.sort(order, (a, b) -> {
            String la = letters.get(a), lb = letters.get(b);
            if (!la.equals(lb)) return la.equals("#") ? 1 : lb.equals("#") ? -1 : la.compareTo(lb);
            if (mCompareMode == 0) return 0;
            String fa = items.get(a).getFieldIndexBy(), fb = items.get(b).getFieldIndexBy();
            return String.valueOf(fa).compareTo(String.valueOf(fb));
        });
        mRows.clear();
        mIndexBar.removeAllViews();
        String last = null;
        for (int i : order) {
            String letter = letters.get(i);
            if (!letter.equals(last)) {
                mRows.add(letter);
                TextView tv = new TextView(getContext());
                tv.setText(letter);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(0xff666666);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                mIndexBar.addView(tv);
                last = letter;
            }
            mRows.add(i);
        }
        mRowAdapter.notifyDataSetChanged();
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == 0 ? mAdapter.onCreateTitleViewHolder(parent) : mAdapter.onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            Object row = mRows.get(position);
            if (row instanceof String) {
                mAdapter.onBindTitleViewHolder(holder, (String) row);
                return;
            }
            final int original = (Integer) row;
            final IndexableEntity entity = (IndexableEntity) mAdapter.getItems().get(original);
            mAdapter.onBindContentViewHolder(holder, entity);
            holder.itemView.setOnClickListener(v -> {
                IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
                if (listener != null) listener.onItemClick(v, original, holder.getAdapterPosition(), entity);
            });
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }
}

/*
 * LinearLayout that builds its children from a BaseAdapter, like a non-scrolling list: header
 * views first, then one view per adapter item, then footer views. A DataSetObserver registered on
 * the adapter rebuilds all children when the data is invalidated. When the data changes but the
 * item count stays the same, it rebinds the existing children in place. Item views dropped during
 * a rebuild are pooled per view type and handed back to getView as convertView. Item clicks go to
 * AdapterView-style listeners, with a ParentDelegate passed as their AdapterView argument. Direct
 * addView and removeView calls throw, so children change only through the adapter, headers and
 * footers.
 */
package com.obdator.commonwidget;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class AdapterLayout extends LinearLayout {
    /**
     * Returned by findMotionRow when no child spans the given y.
     */
    public static final int INVALID_POSITION = -1;

    /**
     * tag
     */
    private static final String TAG = "AdapterLayout";

    /**
     * 一个空占位符，用来返回给{@link AdapterLayout#mParentDelegate}
     */
    private static class ParentDelegate extends AdapterView {
        /**
         * Every adapter, id and tag call forwards to this layout, so item listeners that query
         * their AdapterView argument see the layout's own values.
         */
        private final AdapterLayout mLayout;

        private ParentDelegate(AdapterLayout layout) {
            super(layout.getContext());
            mLayout = layout;
        }

        @Override
        public Adapter getAdapter() {
            return mLayout.getAdapter();
        }

        @Override
        public void setAdapter(Adapter adapter) {
            // Only a BaseAdapter fits; any other Adapter fails this cast.
            mLayout.setAdapter((BaseAdapter) adapter);
        }

        @Override
        public int getId() {
            return mLayout.getId();
        }

        @Override
        public void setId(int id) {
            mLayout.setId(id);
        }

        @Override
        public void setTag(int key, Object tag) {
            mLayout.setTag(key, tag);
        }

        @Override
        public Object getTag(int key) {
            return mLayout.getTag(key);
        }

        @Override
        public void setTag(Object tag) {
            mLayout.setTag(tag);
        }

        @Override
        public Object getTag() {
            return mLayout.getTag();
        }

        /**
         * 这里空实现了
         */
        @Override
        public View getSelectedView() {
            return null;
        }

        @Override
        public void setSelection(int position) {

        }
    }

    protected BaseAdapter mAdapter;

    protected DataSetObserver mDataSetObserver;

    protected OnClickListener mOnClickListener;
    protected AdapterView.OnItemClickListener mOnItemClickListener;

    protected OnLongClickListener mOnLongClickListener;
    protected AdapterView.OnItemLongClickListener mOnItemLongClickListener;

    /**
     * One list of spare item views per adapter view type, indexed by getItemViewType; null while
     * there is no adapter.
     */
    protected ArrayList<View>[] mRecycler;

    /**
     * mHeaders and mFooters stay null until the first header or footer is added. getHeadersSize
     * and getFootersSize count null as zero.
     */
    protected ArrayList<View> mHeaders;
    protected ArrayList<View> mFooters;

    /**
     * header点击监听器
     * 暂时还未实现
     */
    protected AdapterView.OnClickListener mHeaderOnClickListener;
    /**
     * footer点击监听器
     * 暂时还未实现
     */
    protected AdapterView.OnClickListener mFooterOnClickListener;

    /**
     * header长按监听器
     * 暂时还未实现
     */
    protected AdapterView.OnLongClickListener mHeaderOnLongClickListener;
    /**
     * footer长按监听器
     */
    protected AdapterView.OnLongClickListener mFooterOnLongClickListener;

    /**
     * Passed as the parent argument to the item click and long-click listeners.
     */
    protected final AdapterView mParentDelegate = new ParentDelegate(this);

    /**
     * When true, positions reported to item listeners include the headers. getItemId still
     * receives the adapter position, because getHeaderCount is subtracted again.
     */
    private boolean isCountHeaderItem = false;
    private boolean isCountFooterItem = false;

    /**
     * When false, views are neither pooled nor reused, and getView always receives a null
     * convertView.
     */
    private boolean isUseRecycler = true;

    protected View emptyView;

    public AdapterLayout(Context context) {
        super(context);
        init();
    }

    public AdapterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AdapterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this, so the observer exists before setAdapter registers it.
     */
    protected void init() {
        mDataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                if (mAdapter == null) {
                    return;
                }
                final int adapterCount = mAdapter.getCount();
                final int childCount = getChildCount();

                // A different item count cannot be matched to the existing children, so the whole
                // layout is rebuilt.
                if (adapterCount != childCount - getHeadersSize() - getFootersSize()) {
                    onInvalidated();
                    return;
                } else {
                    final int headerSize = getHeadersSize();
                    final int footerSize = getFootersSize();
                    final int count = childCount - headerSize - footerSize;

                    // Same count: each item child is passed back as convertView and must come back
                    // as the same view. Returning a new view throws, because the child would not
                    // be replaced.
                    for (int i = 0; i < count; ++i) {
                        final View child = getChildAt(i + headerSize);
                        if (child != mAdapter.getView(i, child, getChildParent())) {
                            throw new IllegalStateException("You must use convertView in adapter " +
                                    "if you need user adapter.notifyDataSetChanged().\n" +
                                    "If you can't user couvertView ,you can use notifyDataSetInvalidated() substitute notifyDataSetChanged()");
                        }
                    }
                }
            }

            @Override
            public void onInvalidated() {
                // Removing the children first pools the current item views, so obtainView below
                // can reuse them.
                if (getChildCount() > 0) {
                    removeAllChild();
                }

                if (mAdapter == null) {
                    return;
                }

                // add header, item and footer views
                final int headersSize = getHeadersSize();
                for (int i = 0; i < headersSize; i++) {
                    final View child = mHeaders.get(i);
                    // Headers take child indices 0 to headersSize - 1, ahead of all items.
                    addChild(child, i);
                }

                final int count = mAdapter.getCount();
                View child = null;
                for (int position = 0; position < count; ++position) {
                    child = obtainView(position);
                    // Listeners are set on every pass because a reused view may come from any
                    // earlier position.
                    child.setOnClickListener(mOnClickListener);
                    child.setOnLongClickListener(mOnLongClickListener);
                    addChild(child, position + headersSize);
                }

                final int footersSize = getFootersSize();
                for (int i = 0; i < footersSize; i++) {
                    final View childView = mFooters.get(i);
                    // Footers are appended after the last item.
                    addChild(childView, getChildCount());
                }

            }
        };

        // 单独给child添加监听器
        mOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) {
                    return;
                }
                try {
                    // Out-of-range clicks, such as on a view outside the item and header range,
                    // are caught here and not reported.
                    int clickedPosition = getClickedPosition(v);
                    Log.i(TAG, "onLongClick" + clickedPosition);
                    mOnItemClickListener.onItemClick(mParentDelegate, v, clickedPosition, mAdapter.getItemId(clickedPosition - getHeaderCount()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };

        mHeaderOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        mFooterOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        mOnLongClickListener = new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener == null) {
                    return false;
                }
                try {
                    int clickedPosition = getClickedPosition(v);
                    Log.i(TAG, "onLongClick" + clickedPosition);
                    return mOnItemLongClickListener.onItemLongClick(mParentDelegate, v, clickedPosition, mAdapter.getItemId(clickedPosition - getHeaderCount()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                return false;
            }
        };

        mHeaderOnLongClickListener = new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        };

        mFooterOnLongClickListener = new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        };
    }

    /**
     * 此方法返回child在adapter里面的位置
     *
     * @param v child
     * @return child在adapter里面的位置
     * @throws IndexOutOfBoundsException 如果child位置超出adapter的位置抛出此异常
     */
    private int getClickedPosition(View v) {
        final int headerSize = getHeadersSize();
        final int footerSize = getFootersSize();
        // With 2 headers, 5 items and 1 footer, a click on child index 3 gives position 1 when
        // headers are not counted, or 3 when they are.
        int count = mAdapter.getCount() + headerSize + footerSize;

        int index = indexOfChild(v);
        if (!isCountHeaderItem) {
            index = index - headerSize;
        }
        if (!isCountFooterItem) {
            count = count - footerSize;
        }
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("position: " + index + " out of count: " + count);
        }
        return index;
    }

    /**
     * 添加header
     *
     * @param child header
     */
    public void addHeaderView(View child) {
        // A header must not already belong to a parent view.
        if (child.getParent() != null) {
            throw new IllegalStateException("The parent of this view did not is null,when you add header");
        }
        if (mHeaders == null) {
            mHeaders = new ArrayList<>();
        }
        // Inserted after the existing headers, so headers keep the order in which they were added.
        addChild(child, mHeaders.size());
        mHeaders.add(child);
    }

    /**
     * 删除header
     *
     * @param view 需要删除的headerView
     */
    public void removeHeaderView(View view) {
        int position = indexOfChild(view);
        // Only views inside the header range, at the start of the children, are removed; others
        // are ignored.
        if (position < 0 || position >= mHeaders.size()) {
            return;
        }
        removeChild(position);
        // Headers come first, so the child index is also the index in mHeaders.
        mHeaders.remove(position);
    }

    /**
     * 添加footer
     */
    public void addFooterView(View view) {
        if (view.getParent() != null) {
            throw new IllegalStateException("The parent of this view did not is null,when you add footer");
        }
        if (mFooters == null) {
            mFooters = new ArrayList<>();
        }
        // Footers always go at the end, after the items and any earlier footers.
        addChild(view, getChildCount());
        mFooters.add(view);
    }

    /**
     * 删除footer
     *
     * @param view
     */
    public void removeFooterView(View view) {
        final int position = indexOfChild(view);
        final int count = getChildCount();
        // Ignores any view outside the footer range at the end of the children.
        if (position < count - getFootersSize() || position >= count) {
            return;
        }
        removeChild(position);
        // Converts the child index to a footer-list index: with 10 children and 2 footers, child 9
        // maps to footer 1.
        mFooters.remove(position - (count - mFooters.size()));
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * 设置一个新的Adapter,并且会执行{@link DataSetObserver#onInvalidated()}重新添加header和footer
     *
     * @param adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        // The old adapter is detached and all children are removed. The pool is then replaced by
        // resetRecycler, so the old adapter's views are never handed to the new one.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
            removeAllChild();
        }
        mAdapter = adapter;
        resetRecycler();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        // Rebuilds headers, items and footers for the new adapter. With a null adapter the layout
        // is left with no children, not even headers or footers.
        mDataSetObserver.onInvalidated();
    }

    public boolean isUseRecycler() {
        return isUseRecycler;
    }

    public void setUseRecycler(boolean isUseRecycler) {
        this.isUseRecycler = isUseRecycler;
    }

    /**
     * 为mRecycler初始化，用来缓存mAdapter.getView()需要使用ConvertView。
     */
    protected void resetRecycler() {
        if (mAdapter == null) {
            mRecycler = null;
            return;
        }
        // One pool per view type, so getItemViewType must return values from 0 to
        // getViewTypeCount() - 1.
        mRecycler = new ArrayList[mAdapter.getViewTypeCount()];
        for (int j = 0; j < mRecycler.length; ++j) {
            mRecycler[j] = new ArrayList<>();
        }
    }

    protected void addToRecycler(int which, View view) {
        if (!isUseRecycler) return;
        mRecycler[which].add(view);
    }

    protected View getConvertViewFromRecycler(int which) {
        final ArrayList<View> recycler = mRecycler[which];
        if (recycler == null || recycler.isEmpty()) {
            return null;
        }
        // Hands back the most recently pooled view and removes it from the pool, so no view is
        // given out twice.
        return recycler.remove(recycler.size() - 1);
    }

    protected void addChild(View view, int index) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // A view without layout params gets the LinearLayout defaults.
            layoutParams = generateDefaultLayoutParams();
            if (layoutParams == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        // Calls the ViewGroup method directly, because this class's own addView overloads throw.
        super.addView(view, index, layoutParams);
    }

    protected View obtainView(int position) {
        final int itemViewType = mAdapter.getItemViewType(position);
        final View convertView = isUseRecycler ? getConvertViewFromRecycler(itemViewType) : null;
        // getChildParent is the parent getView receives; subclasses may supply another.
        return mAdapter.getView(position, convertView, getChildParent());
    }

    protected void removeChild(int position) {
        // Calls the ViewGroup method directly, because this class's own removeViewAt throws.
        super.removeViewAt(position);
    }

    protected void removeAllChild() {
        final int count = getChildCount();
        final int headerCount = getHeadersSize();
        final int adapterCount = count - headerCount - getFootersSize();
        View poolView;
        for (int i = 0; i < adapterCount; ++i) {
            poolView = getChildAt(i + headerCount);
            // Each item view is pooled under the type the adapter reports now for position i. This
            // matches only if the type at that position is unchanged since the view was built.
            addToRecycler(mAdapter.getItemViewType(i), poolView);
        }
        // Removes headers and footers too; onInvalidated adds them again from mHeaders and
        // mFooters.
        super.removeAllViews();
    }

    /**
     * {@link ListView#setEmptyView(View)}和{@link GridView#setEmptyView(View)}
     * mEmptyView只是负责当mAdapter.isEmpty()时的一些逻辑，并没有完全实现监听的功能，更新或者代码监听对应的set操作，
     * 是需要自己在代码中添加的，AdapterLayout也会有同样的实现。
     *
     * @param v
     */
    public void setEmptyView(View v) {
        // Only stores the view; it is shown or hidden solely by showEmptyView and hideEmptyView.
        emptyView = v;
    }

    public void showEmptyView() {
        if (emptyView == null) return;
        ViewParent parent = emptyView.getParent();
        // An empty view with no parent becomes the last footer of this layout and is shown in
        // place; as a footer it is never taken for an item view.
        if (parent == null) {
            addFooterView(emptyView);
            parent = this;
        }
        // An empty view placed elsewhere takes this layout's place: the layout is hidden while the
        // empty view shows.
        if (parent != this) {
            setVisibility(View.GONE);
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        if (emptyView == null) return;
        emptyView.setVisibility(View.GONE);
        // An empty view that became a footer stays a footer and is only hidden.
        setVisibility(View.VISIBLE);
    }

    protected int getHeadersSize() {
        return mHeaders != null ? mHeaders.size() : 0;
    }

    protected int getFootersSize() {
        return mFooters != null ? mFooters.size() : 0;
    }

    public int getHeaderCount() {
        // Used to turn a reported listener position back into an adapter position.
        return isCountHeaderItem ? getHeadersSize() : 0;
    }

    public int getFooterCount() {
        return isCountFooterItem ? getFootersSize() : 0;
    }

    public void setIsCountHeaderItem(boolean isCountHeaderItem) {
        this.isCountHeaderItem = isCountHeaderItem;
    }

    public void setIsCountFooterItem(boolean isCountFooterItem) {
        this.isCountFooterItem = isCountFooterItem;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final AdapterView.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public final AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    protected int findMotionRow(int y) {
        int childCount = getChildCount();
        if (childCount > 0) {
            // Scans from the last child, and both edges are inclusive, so at a shared boundary the
            // later child wins. Coordinates are relative to this layout.
            for (int i = childCount - 1; i >= 0; --i) {
                View child = getChildAt(i);
                if (y >= child.getTop() && y <= child.getBottom()) {
                    return i;
                }
            }
        }
        return INVALID_POSITION;
    }

    /**
     * The following methods are not supported: children are managed through the adapter,
     * headers and footers.
     */

    @Deprecated
    @Override
    public void addView(View child) {
        throw new UnsupportedOperationException("addView(View) is not supported in AdapterLayout");
    }

    @Deprecated
    @Override
    public void addView(View child, int index) {
        throw new UnsupportedOperationException("addView(View) is not supported in AdapterLayout");
    }

    @Deprecated
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException("addView(View) is not supported in AdapterLayout");
    }

    @Deprecated
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException("addView(View) is not supported in AdapterLayout");
    }

    @Deprecated
    @Override
    public void addView(View child, int width, int height) {
        throw new UnsupportedOperationException("addView(View) is not supported in AdapterLayout");
    }

    @Deprecated
    @Override
    public void removeAllViews() {
        throw new UnsupportedOperationException("removeAllViews(View) is not supported in AdapterLayout");

    }

    @Deprecated
    @Override
    public void removeViewAt(int index) {
        throw new UnsupportedOperationException("removeViewAt(View) is not supported in AdapterLayout");
    }

    @Deprecated
    @Override
    public void removeView(View view) {
        throw new UnsupportedOperationException("removeView(View) is not supported in AdapterLayout");
    }

    @Deprecated
    @Override
    public void removeViews(int start, int count) {
        throw new UnsupportedOperationException("removeViews(View) is not supported in AdapterLayout");
    }

    @Deprecated
    @Override
    public void setOnClickListener(OnClickListener l) {
        throw new RuntimeException("Don't call setOnClickListener for an AdapterView. " +
                "You probably want setOnItemClickListener instead");
    }

    @Deprecated
    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        throw new RuntimeException("Don't call setOnClickListener for an AdapterView. " +
                "You probably want setOnLongClickListener instead");
    }

    protected AdapterLayout getChildParent() {
        // Subclasses can override this to give getView a different parent.
        return this;
    }
}

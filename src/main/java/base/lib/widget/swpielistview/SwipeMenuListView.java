/*
 * Wraps the caller's adapter so that each row is a horizontal scroller. The scroller holds a line
 * with the adapter's view at the list's width, followed by buttons built from the menu creator's
 * items. Because the content fills the list's width, the buttons start off-screen to the right and
 * appear as the row scrolls. On release the row snaps to fully open or fully shut, depending on
 * whether more than half of the buttons' total width was revealed.
 */
package base.lib.widget.swpielistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list whose rows slide left to reveal the buttons the menu creator adds. Each row is the
 * adapter's view at the list's width followed by the buttons, inside a horizontal scroller that
 * snaps open or shut when released.
 */
public class SwipeMenuListView extends ListView {
    /**
     * Must be set before rows are created; each RowLayout calls it once in its constructor, so
     * recycled rows keep the buttons they were built with.
     */
    private SwipeMenuCreator mMenuCreator;
    private MenuAdapter mMenuAdapter;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters the old wrapper from the old adapter so its changes no longer reach this
        // list.
        if (mMenuAdapter != null) mMenuAdapter.release();
        // A null adapter passes null to ListView instead of a wrapper.
        mMenuAdapter = adapter == null ? null : new MenuAdapter(adapter);
        super.setAdapter(mMenuAdapter);
    }

    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter mAdapter;
        private DataSetObserver mObserver;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
            // Forwards the inner adapter's change and invalidate notifications, so the list
            // refreshes whenever the wrapped data does.
            mAdapter.registerDataSetObserver(mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        void release() {
            mAdapter.unregisterDataSetObserver(mObserver);
        }

        @Override
        public int getViewTypeCount() {
            // View types are forwarded so ListView hands back a recycled row only when its content
            // has the same type.
            return mAdapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled RowLayout keeps its buttons; anything else gets a new row with a freshly
            // created menu.
            RowLayout row = convertView instanceof RowLayout ? (RowLayout) convertView : new RowLayout(parent.getContext());
            // The row's previous content is offered as convertView, so the inner adapter can reuse
            // it.
            View content = mAdapter.getView(position, row.content, parent);
            // getWidth is the list's own width, which gives the content the full width of the
            // list.
            row.bind(content, getWidth());
            // Resets the scroll so that a recycled row never shows up already open.
            row.scrollTo(0, 0);
            return row;
        }
    }

    private class RowLayout extends HorizontalScrollView {
        private final LinearLayout mLine;
        private View content;
        private int mMenuWidth;

        RowLayout(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            mLine = new LinearLayout(context);
            addView(mLine);
            // A new menu is built for every row, so each row gets its own button views.
            SwipeMenu menu = new SwipeMenu();
            if (mMenuCreator != null) mMenuCreator.create(menu);
            for (SwipeMenuItem item : menu.getMenuItems()) {
                TextView button = new TextView(context);
                button.setText(item.getTitle());
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                button.setTextColor(item.getTitleColor());
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.getBackground());
                // Buttons fill the row's height and use the item's pixel width.
                mLine.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                mMenuWidth += item.getWidth();
            }
        }

        void bind(View view, int width) {
            // New content replaces the old one; it is first detached from any other parent,
            // because a view can have only one parent. It is then put at index 0 so that it stays
            // in front of the buttons.
            if (view != content) {
                if (content != null) mLine.removeView(content);
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                mLine.addView(view, 0, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                content = view;
            } else {
                // For the same content view, only its width is updated to the list's current
                // width.
                view.getLayoutParams().width = width;
            }
        }

        @Override
        public boolean onTouchEvent(android.view.MotionEvent ev) {
            boolean handled = super.onTouchEvent(ev);
            int action = ev.getActionMasked();
            if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
                // With buttons totalling 200 px, releasing at scrollX 120 snaps open to 200, and
                // releasing at 80 snaps shut to 0.
                smoothScrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
            }
            return handled;
        }
    }
}

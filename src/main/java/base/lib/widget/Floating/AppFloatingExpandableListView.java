/*
 * Draws a copy of the first visible group's header over the list after the normal drawing, built
 * by the wrapper adapter's getGroupView and reused while the same group stays on top. When the
 * next group header scrolls into the pinned header's height, the copy is shifted up by the
 * overlap.
 */
package base.lib.widget.Floating;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * An expandable list whose top group header stays pinned while its children scroll under it;
 * the next header pushes it up as it arrives.
 */
public class AppFloatingExpandableListView extends ExpandableListView {
    private AppWrapperExpandableListAdapter mAdapter;
    private View mFloatingView;
    /**
     * -1 means no header built yet; setAdapter resets it so a view from an earlier adapter is
     * never reused.
     */
    private int mFloatingGroup = -1;

    public AppFloatingExpandableListView(Context context) {
        super(context);
    }

    public AppFloatingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(AppWrapperExpandableListAdapter adapter) {
        mAdapter = adapter;
        mFloatingView = null;
        mFloatingGroup = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAdapter == null || getChildCount() == 0) return;
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(packed);
        if (group < 0 || group >= mAdapter.getGroupCount()) return;
        View first = getChildAt(0);
        // No pinned header while the first row is a group header fully on screen, since the real
        // header already shows.
        if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP && first.getTop() >= 0) return;

        // The cached view is offered for reuse only when it was built for this same group.
        mFloatingView = mAdapter.getGroupView(group, isGroupExpanded(group), mFloatingGroup == group ? mFloatingView : null, this);
        mFloatingGroup = group;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mFloatingView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mFloatingView.getMeasuredHeight();
        // Laid out at 0,0 and positioned by translating the canvas below.
        mFloatingView.layout(0, 0, width, height);

        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            long next = getExpandableListPosition(getFirstVisiblePosition() + i);
            if (getPackedPositionType(next) == PACKED_POSITION_TYPE_GROUP) {
                int top = getChildAt(i).getTop();
                // E.g. header height 60 and the next group header at top 40 give offset -20,
                // moving the pinned header up 20px.
                if (top < height) offset = top - height;
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        mFloatingView.draw(canvas);
        canvas.restore();
    }
}

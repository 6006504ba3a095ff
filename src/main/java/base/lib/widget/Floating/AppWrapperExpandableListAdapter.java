/*
 * Forwards every data and view query to one wrapped ExpandableListAdapter, so a list bound here
 * sees the same groups, children, ids and views. The constructor subscribes to the wrapped
 * adapter's change events and passes them on to this adapter's own observers. Type queries reach
 * the wrapped adapter only when it also implements HeterogeneousExpandableList; otherwise the base
 * class answers.
 */
package base.lib.widget.Floating;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.HeterogeneousExpandableList;

/**
 * Passes everything to the wrapped adapter; AppFloatingExpandableListView takes this type so it
 * can draw the group header of the top row over the list.
 */
public class AppWrapperExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Fixed at construction. Every method reads through it, so nothing is cached here, and the
     * wrapper's answers change as soon as the wrapped data does.
     */
    private final ExpandableListAdapter mWrapped;

    public AppWrapperExpandableListAdapter(ExpandableListAdapter wrapped) {
        mWrapped = wrapped;
        // Without this relay, notifyDataSetChanged on the wrapped adapter would reach only that
        // adapter's own observers. A list bound to the wrapper would then keep drawing stale rows
        // until something else refreshed it.
        mWrapped.registerDataSetObserver(new DataSetObserver() {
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

    @Override
    public int getGroupCount() {
        return mWrapped.getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mWrapped.getChildrenCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mWrapped.getGroup(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mWrapped.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return mWrapped.getGroupId(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return mWrapped.getChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return mWrapped.hasStableIds();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return mWrapped.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return mWrapped.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public int getGroupType(int groupPosition) {
        // A plain ExpandableListAdapter declares no view types, so the base class answer is used.
        // The count methods below make the same check, so each type and its count always come from
        // the same source and a type never falls outside its count.
        if (mWrapped instanceof HeterogeneousExpandableList) {
            return ((HeterogeneousExpandableList) mWrapped).getGroupType(groupPosition);
        }
        return super.getGroupType(groupPosition);
    }

    @Override
    public int getGroupTypeCount() {
        if (mWrapped instanceof HeterogeneousExpandableList) {
            return ((HeterogeneousExpandableList) mWrapped).getGroupTypeCount();
        }
        return super.getGroupTypeCount();
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (mWrapped instanceof HeterogeneousExpandableList) {
            return ((HeterogeneousExpandableList) mWrapped).getChildType(groupPosition, childPosition);
        }
        return super.getChildType(groupPosition, childPosition);
    }

    @Override
    public int getChildTypeCount() {
        if (mWrapped instanceof HeterogeneousExpandableList) {
            return ((HeterogeneousExpandableList) mWrapped).getChildTypeCount();
        }
        return super.getChildTypeCount();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return mWrapped.isChildSelectable(groupPosition, childPosition);
    }
}

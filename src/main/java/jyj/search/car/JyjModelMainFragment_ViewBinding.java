/*
 * Binds the fragment's six annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType fails when a view is missing or has the
 * wrong type, naming the field in its message. The drawer id comes from a different R class than
 * the other five ids.
 */
package jyj.search.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;
import com.yy.common.view.YYIndexBarView;

public class JyjModelMainFragment_ViewBinding implements Unbinder {
    private JyjModelMainFragment target;

    @UiThread
    public JyjModelMainFragment_ViewBinding(JyjModelMainFragment target, View source) {
        this.target = target;

        target.indexBarView = Utils.findRequiredViewAsType(source, R.id.indexBarView, "field 'indexBarView'", YYIndexBarView.class);
        target.textViewChar = Utils.findRequiredViewAsType(source, R.id.textview_char, "field 'textViewChar'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listView_all, "field 'listview'", ExpandableListView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.drawerLayout= Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JyjModelMainFragment target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call. Nulling the
        // fields leaves the fragment holding no view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indexBarView = null;
        target.textViewChar = null;
        target.listview = null;
        target.viewEmpty = null;
        target. drawerLayout = null;
        target.layoutAll = null;
    }
}

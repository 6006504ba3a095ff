/*
 * Connects the fragment's five bound view fields to views looked up by id in the inflated layout,
 * and clears them again on unbind. ButterKnife.bind in onCreateView creates this binding.
 */
package jyj.returnorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class JyjReturnOrderFragment_ViewBinding implements Unbinder {
    private JyjReturnOrderFragment target;

    /**
     * Every lookup is required, so each id must be present in source with the declared type or the
     * binding fails naming the field.
     */
    @UiThread
    public JyjReturnOrderFragment_ViewBinding(JyjReturnOrderFragment target, View source) {
        this.target = target;

        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        target.textviewSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textviewSelectAll'", TextView.class);
        target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
        target.textviewPaySelected = Utils.findRequiredViewAsType(source, R.id.textview_pay_selected, "field 'textviewPaySelected'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes unbind single-use: a second call throws instead of repeating.
        // The view fields are then cleared so the fragment keeps no views from the old layout.
        JyjReturnOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.listview = null;
        target.textviewSelectAll = null;
        target.textviewPrice = null;
        target.textviewPaySelected = null;
    }
}

/*
 * Links the fragment's two @BindView fields to the list and empty views found by id and type in
 * the inflated layout, and stores the fragment. unbind nulls those fields and the stored target. A
 * second unbind finds the target already null and throws IllegalStateException, so each binding
 * can be cleared once.
 */
package com.elnelin.useraddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class UserAddressFragment_ViewBinding implements Unbinder {
    private UserAddressFragment target;

    @UiThread
    public UserAddressFragment_ViewBinding(UserAddressFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAddressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.viewEmpty = null;
    }
}

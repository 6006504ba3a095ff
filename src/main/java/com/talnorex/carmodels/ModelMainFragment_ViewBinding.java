/*
 * Connects ModelMainFragment's annotated fields to views found by id under the given root; each
 * lookup requires the view to be present and of the named type. unbind clears those fields and the
 * stored target, so it works only once per binding.
 */
package com.talnorex.carmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class ModelMainFragment_ViewBinding implements Unbinder {
	private ModelMainFragment target;

	@UiThread
	public ModelMainFragment_ViewBinding(ModelMainFragment target, View source) {
		this.target = target;

		target.radioRepairStatus = Utils.findRequiredViewAsType(source, R.id.radiogroup_sos_status, "field 'radioRepairStatus'", RadioGroup.class);
		target.radioAll = Utils.findRequiredViewAsType(source, R.id.radio_order_all, "field 'radioAll'", RadioButton.class);
		target.radioHot = Utils.findRequiredViewAsType(source, R.id.radio_order_hot, "field 'radioHot'", RadioButton.class);
		// The drawer id comes from a different R class than the other views.
		target.drawerLayout = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
		target.rbHistory = Utils.findRequiredViewAsType(source, R.id.radio_order_history, "field 'rbHistory'", RadioButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ModelMainFragment target = this.target;
		// A second unbind finds the target already cleared and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.radioRepairStatus = null;
		target.radioAll = null;
		target.radioHot = null;
		target.drawerLayout = null;
		target.rbHistory = null;
	}
}

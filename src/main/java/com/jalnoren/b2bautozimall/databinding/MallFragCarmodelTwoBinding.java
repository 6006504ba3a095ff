/*
 * Gives typed access to the nine identified views of mall_frag_carmodel_two: a title, a left
 * button, brand and series texts, a year container with its label, and three RecyclerViews. Each
 * inflate or bind call ends in the constructor, which maps the tree once and requests the first
 * rebind. Because the layout declares no variables or expressions, executeBindings touches no view
 * and only clears the pending flag.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class MallFragCarmodelTwoBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
	static {
		// The constructor reads the array by these slot numbers; for example, slot 6 is cast to
		// LinearLayout for layoutYear. A renumbered id must therefore change in both places.
		viewsWithIds.put(R.id.tv_title, 1);
		viewsWithIds.put(R.id.button_left, 2);
		viewsWithIds.put(R.id.tv_car_brand, 3);
		viewsWithIds.put(R.id.tv_car_series, 4);
		viewsWithIds.put(R.id.rv_left, 5);
		viewsWithIds.put(R.id.layout_year, 6);
		viewsWithIds.put(R.id.tv_select_year, 7);
		viewsWithIds.put(R.id.rv_right, 8);
		viewsWithIds.put(R.id.rv_year, 9);
	}
	// views
	@NonNull
	public final Button buttonLeft;
	@NonNull
	public final LinearLayout layoutYear;
	@NonNull
	public final RecyclerView rvLeft;
	@NonNull
	public final RecyclerView rvRight;
	@NonNull
	public final RecyclerView rvYear;
	@NonNull
	public final TextView tvCarBrand;
	@NonNull
	public final TextView tvCarSeries;
	@NonNull
	public final TextView tvSelectYear;
	@NonNull
	public final TextView tvTitle;

	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Nothing is observed, so this returns false and field changes never trigger a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	/**
	 * Reports success for any id without storing the value.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * All bits are set until the constructor's invalidateAll stores 1, and executeBindings returns
	 * it to 0.
	 */
	private long dirtyFlags = -1;
	public MallFragCarmodelTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// There are 10 slots: the root at 0 plus the nine mapped ids at 1 to 9.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
		this.buttonLeft = (Button) bindings[2];
		this.layoutYear = (LinearLayout) bindings[6];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the marker tag that bind checked before setRootTag registers this binding on the
		// root.
		this.rootLayout.setTag(null);
		this.rvLeft = (RecyclerView) bindings[5];
		this.rvRight = (RecyclerView) bindings[8];
		this.rvYear = (RecyclerView) bindings[9];
		this.tvCarBrand = (TextView) bindings[3];
		this.tvCarSeries = (TextView) bindings[4];
		this.tvSelectYear = (TextView) bindings[7];
		this.tvTitle = (TextView) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Locks on the instance like the writers of dirtyFlags, so a read never sees a
		// half-written long.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Swaps the flags to 0 in one locked step. No view changes, as the layout binds nothing.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
	@NonNull
	public static MallFragCarmodelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallFragCarmodelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Delegates to DataBindingUtil, which inflates the layout and attaches it to root only
		// when attachToRoot is true.
		return (MallFragCarmodelTwoBinding)DataBindingUtil.<MallFragCarmodelTwoBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.mall_frag_carmodel_two, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MallFragCarmodelTwoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallFragCarmodelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.mall_frag_carmodel_two, null, false), bindingComponent);
	}
	@NonNull
	public static MallFragCarmodelTwoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallFragCarmodelTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects, by its tag, any view that is not this layout's root. For example, a view with a
		// null tag throws with "null" in the message, since string concatenation turns null into
		// that text.
		if (!"layout/mall_frag_carmodel_two_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MallFragCarmodelTwoBinding(bindingComponent, view);
	}
}

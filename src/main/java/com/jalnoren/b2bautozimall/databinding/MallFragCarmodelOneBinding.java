/*
 * Exposes the title, left button and the two RecyclerViews of mall_frag_carmodel_one as typed
 * fields. inflate and bind both lead to the constructor, which collects the views in one pass over
 * the tree and queues a first rebind. Since the layout binds no variables, that rebind only clears
 * the dirty flag.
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

public class MallFragCarmodelOneBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
	static {
		// Ids take slots 1 to 4 of the mapped array, with slot 0 being the root, hence the size 5
		// below.
		viewsWithIds.put(R.id.tv_title, 1);
		viewsWithIds.put(R.id.button_left, 2);
		viewsWithIds.put(R.id.rv_left, 3);
		viewsWithIds.put(R.id.rv_right, 4);
	}
	// views
	@NonNull
	public final Button buttonLeft;
	@NonNull
	public final RecyclerView rvLeft;
	@NonNull
	public final RecyclerView rvRight;
	@NonNull
	public final TextView tvTitle;

	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * No field is observed, so this never asks for a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	/**
	 * Any variable id is answered with true and nothing is stored.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * Non-zero means work is pending: all bits are set at first, 1 after the constructor, 0 after
	 * executeBindings.
	 */
	private long dirtyFlags = -1;
	public MallFragCarmodelOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Fills slot 0 with the root and slots 1 to 4 by id. If the layout no longer has one of
		// these ids, its field below stays null.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
		this.buttonLeft = (Button) bindings[2];
		this.rootLayout = (LinearLayout) bindings[0];
		// Removes the marker tag checked by bind before setRootTag links this binding to the root.
		this.rootLayout.setTag(null);
		this.rvLeft = (RecyclerView) bindings[3];
		this.rvRight = (RecyclerView) bindings[4];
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

	/**
	 * Synchronized with invalidateAll and executeBindings, because dirtyFlags is a non-volatile
	 * long whose writes need not be atomic.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
	@NonNull
	public static MallFragCarmodelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallFragCarmodelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (MallFragCarmodelOneBinding)DataBindingUtil.<MallFragCarmodelOneBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.mall_frag_carmodel_one, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MallFragCarmodelOneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallFragCarmodelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Uses a null parent and no attachment, so the root's layout attributes from XML are not
		// applied until a caller adds the view.
		return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.mall_frag_carmodel_one, null, false), bindingComponent);
	}
	@NonNull
	public static MallFragCarmodelOneBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallFragCarmodelOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Confirms by its tag that the view is this layout's root, and otherwise throws, naming
		// the tag found.
		if (!"layout/mall_frag_carmodel_one_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MallFragCarmodelOneBinding(bindingComponent, view);
	}
}

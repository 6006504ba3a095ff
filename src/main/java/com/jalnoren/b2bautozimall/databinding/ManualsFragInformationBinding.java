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

import com.jalnoren.b2bautozimall.R;

/**
 * Views of manuals_frag_information: its root is the list.
 */
public class ManualsFragInformationBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * The map is null because no view is found by id. The root alone fills the single slot that
	 * mapBindings is asked for.
	 */
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds = null;
	// views
	@NonNull
	public final RecyclerView rvList;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * Starts at -1 with all bits set, so the binding is pending until the first executeBindings.
	 */
	private long dirtyFlags = -1;
	public ManualsFragInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
		this.rvList = (RecyclerView) bindings[0];
		// The list is also the root, so this clears the root's layout marker tag, leaving the tag
		// free for setRootTag to store this binding.
		this.rvList.setTag(null);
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
		synchronized(this) {
			// Any nonzero value, including the starting -1 and the 1 set by invalidateAll, counts
			// as pending.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flag is read and zeroed under the same lock that invalidateAll uses, so a concurrent
		// invalidate is not lost between the read and the reset.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
	@NonNull
	public static ManualsFragInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ManualsFragInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ManualsFragInformationBinding)DataBindingUtil.<ManualsFragInformationBinding>inflate(inflater, R.layout.manuals_frag_information, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ManualsFragInformationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ManualsFragInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, then goes through bind so the tag check applies.
		return bind(inflater.inflate(R.layout.manuals_frag_information, null, false), bindingComponent);
	}
	@NonNull
	public static ManualsFragInformationBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ManualsFragInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A null tag fails this check instead of throwing NullPointerException, because equals is
		// called on the literal.
		if (!"layout/manuals_frag_information_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ManualsFragInformationBinding(bindingComponent, view);
	}
}

/*
 * Binds the MagicIndicator and ViewPager of mall_frag_find into typed fields, built by the
 * constructor after inflate or bind has checked the layout. With no layout variables, the rebind
 * queued at construction only clears the pending flag.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalnoren.b2bautozimall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallFragFindBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
	static {
		// Slot 0 is the root, so the two ids take slots 1 and 2 and the array has 3 entries.
		viewsWithIds.put(R.id.magic_indicator, 1);
		viewsWithIds.put(R.id.view_pager, 2);
	}
	// views
	@NonNull
	public final MagicIndicator magicIndicator;
	@NonNull
	public final ViewPager viewPager;

	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * No observable fields exist, so no change schedules a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	/**
	 * Returns true for any id and stores nothing.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * Set to all bits at first and to 1 by invalidateAll. While it is non-zero, hasPendingBindings
	 * stays true.
	 */
	private long dirtyFlags = -1;
	public MallFragFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
		// If the view at slot 1 is not a MagicIndicator, this cast throws ClassCastException
		// during construction.
		this.magicIndicator = (MagicIndicator) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag that bind checked before setRootTag registers this binding on the root.
		this.rootLayout.setTag(null);
		this.viewPager = (ViewPager) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The flag is a long, so it is written under the same lock that hasPendingBindings and
		// executeBindings use to read it.
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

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
		// Takes and zeroes the flags together. No view is updated.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
	@NonNull
	public static MallFragFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallFragFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (MallFragFindBinding)DataBindingUtil.<MallFragFindBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.mall_frag_find, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MallFragFindBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallFragFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent or attachment, then routes through bind so the tag check still
		// applies.
		return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.mall_frag_find, null, false), bindingComponent);
	}
	@NonNull
	public static MallFragFindBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallFragFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only the root of mall_frag_find carries this tag. Any other view throws, with its tag
		// included in the message.
		if (!"layout/mall_frag_find_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MallFragFindBinding(bindingComponent, view);
	}
}

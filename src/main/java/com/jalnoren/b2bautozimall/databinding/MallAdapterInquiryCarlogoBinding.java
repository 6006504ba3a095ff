/*
 * Holds typed access to the single TextView and the root LinearLayout of
 * mall_adapter_inquiry_carlogo, created through inflate or bind and filled once by the
 * constructor. With no layout variables, a rebind only clears the flag set at construction.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class MallAdapterInquiryCarlogoBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
	static {
		// Slot 0 belongs to the root, so the only mapped id takes slot 1 and mapBindings needs an
		// array of 2.
		viewsWithIds.put(R.id.tv_car_name, 1);
	}
	// views
	@NonNull
	public final TextView tvCarName;

	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * No observable fields are registered, so returning false means no change ever schedules a
	 * rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * Every bit is set until invalidateAll in the constructor stores 1. While it is non-zero,
	 * hasPendingBindings reports true.
	 */
	private long dirtyFlags = -1;
	public MallAdapterInquiryCarlogoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The trailing 0 tells the base class there are no local observable fields.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		// Drops the layout marker tag that bind verified, before setRootTag registers this binding
		// on the root.
		this.rootLayout.setTag(null);
		this.tvCarName = (TextView) bindings[1];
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
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Takes the flags and resets them to zero under the lock shared with hasPendingBindings.
		// No view is changed.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
	@NonNull
	public static MallAdapterInquiryCarlogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallAdapterInquiryCarlogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// When attachToRoot is true the inflated layout is added to root; otherwise root only
		// supplies layout parameters.
		return (MallAdapterInquiryCarlogoBinding)DataBindingUtil.<MallAdapterInquiryCarlogoBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.mall_adapter_inquiry_carlogo, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MallAdapterInquiryCarlogoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallAdapterInquiryCarlogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.mall_adapter_inquiry_carlogo, null, false), bindingComponent);
	}
	@NonNull
	public static MallAdapterInquiryCarlogoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallAdapterInquiryCarlogoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root carrying this layout's tag is accepted. Any other view throws with its
		// actual tag, possibly null, in the message.
		if (!"layout/mall_adapter_inquiry_carlogo_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MallAdapterInquiryCarlogoBinding(bindingComponent, view);
	}
}

/*
 * Binds the views of the mall_activity_note layout to typed public fields, so callers reach the
 * icons, texts, list, empty-state containers and inputs without looking them up. Every inflate and
 * bind path ends in the constructor, which maps the view tree once and schedules a first rebind.
 * The layout has no variables, so the dirty-flag cycle only tracks whether that rebind has run.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class MallActivityNoteBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Gives each view id its slot in the array mapBindings fills. Slot 0 is the root, so the ids
	 * take slots 1 to 11.
	 */
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
	static {
		viewsWithIds.put(R.id.iv_back, 1);
		viewsWithIds.put(R.id.tv_title, 2);
		viewsWithIds.put(R.id.tv_right, 3);
		viewsWithIds.put(R.id.tv_photo, 4);
		viewsWithIds.put(R.id.tv_photo_info, 5);
		viewsWithIds.put(R.id.recycle_view, 6);
		viewsWithIds.put(R.id.layout_empty_img, 7);
		viewsWithIds.put(R.id.et_note, 8);
		viewsWithIds.put(R.id.layout_empty_note, 9);
		viewsWithIds.put(R.id.et_carNo, 10);
		viewsWithIds.put(R.id.iv_scan, 11);
	}
	// views
	@NonNull
	public final EditText etCarNo;
	@NonNull
	public final EditText etNote;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final ImageView ivScan;
	@NonNull
	public final LinearLayout layoutEmptyImg;
	@NonNull
	public final LinearLayout layoutEmptyNote;
	@NonNull
	public final RecyclerView recycleView;
	@NonNull
	public final TextView tvPhoto;
	@NonNull
	public final TextView tvPhotoInfo;
	@NonNull
	public final TextView tvRight;
	@NonNull
	public final TextView tvTitle;

	@NonNull
	private final LinearLayout rootLayout;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	/**
	 * Returns true for every id and keeps nothing, as the layout declares no variables.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * Starts with every bit set, and the constructor's invalidateAll then stores 1. Any non-zero
	 * value means a rebind is pending.
	 */
	private long dirtyFlags = -1;
	public MallActivityNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The size 12 is the 11 mapped ids plus the root at slot 0. If a view's type no longer
		// matches its cast below, the constructor throws ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
		this.etCarNo = (EditText) bindings[10];
		this.etNote = (EditText) bindings[8];
		this.ivBack = (ImageView) bindings[1];
		this.ivScan = (ImageView) bindings[11];
		this.layoutEmptyImg = (LinearLayout) bindings[7];
		this.layoutEmptyNote = (LinearLayout) bindings[9];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the layout marker tag, the one bind checks, before setRootTag attaches this
		// binding to the root.
		this.rootLayout.setTag(null);
		this.recycleView = (RecyclerView) bindings[6];
		this.tvPhoto = (TextView) bindings[4];
		this.tvPhotoInfo = (TextView) bindings[5];
		this.tvRight = (TextView) bindings[3];
		this.tvTitle = (TextView) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// dirtyFlags is a long, and Java does not promise that plain writes to a long are atomic,
		// so every read and write of it goes through this lock.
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
		// Reads and zeroes the flags in one locked step. No view is updated, since the layout has
		// no expressions.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
	@NonNull
	public static MallActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (MallActivityNoteBinding)DataBindingUtil.<MallActivityNoteBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.mall_activity_note, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MallActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent, so the root stays detached, then passes through bind for the
		// tag check.
		return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.mall_activity_note, null, false), bindingComponent);
	}
	@NonNull
	public static MallActivityNoteBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MallActivityNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only this layout's root carries this tag string. A view inflated from another layout
		// fails here, with its own tag in the message.
		if (!"layout/mall_activity_note_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MallActivityNoteBinding(bindingComponent, view);
	}
}

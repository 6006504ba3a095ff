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

/**
 * Views of manuals_frag_tech_category: a left button, a title and the category list.
 */
public class ManualsFragTechCategoryBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * The map is created in its own initializer, which runs before the static block below because
	 * it appears first. The puts would fail on a null map if that order were reversed.
	 */
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
	static {
		viewsWithIds.put(R.id.button_left, 1);
		viewsWithIds.put(R.id.tv_title, 2);
		// The button takes slot 1, the title slot 2 and the list slot 3. With the root in slot 0
		// that makes the 4 requested from mapBindings.
		viewsWithIds.put(R.id.rv_list, 3);
	}
	// views
	@NonNull
	public final Button buttonLeft;
	@NonNull
	public final RecyclerView rvList;
	@NonNull
	public final TextView tvTitle;

	@NonNull
	private final LinearLayout rootLayout;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	/**
	 * All bits set at start, so the binding is pending until executeBindings runs.
	 */
	private long dirtyFlags = -1;
	public ManualsFragTechCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Walks the tree once. The casts below use the slot numbers from the static block, not the
		// order of the fields.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
		this.buttonLeft = (Button) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		// Removes the root's layout marker tag, so setRootTag can store this binding on that view.
		this.rootLayout.setTag(null);
		this.rvList = (RecyclerView) bindings[3];
		this.tvTitle = (TextView) bindings[2];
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
			// Any nonzero flag value, whether the starting -1 or the 1 from invalidateAll, counts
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
		// Reads and zeroes the flag under the lock used by invalidateAll. Nothing is bound, so
		// that reset is the only effect.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
	@NonNull
	public static ManualsFragTechCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ManualsFragTechCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// The library inflates the layout and builds this binding. The result is attached to root
		// only when attachToRoot is true.
		return (ManualsFragTechCategoryBinding)DataBindingUtil.<ManualsFragTechCategoryBinding>inflate(inflater, R.layout.manuals_frag_tech_category, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ManualsFragTechCategoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ManualsFragTechCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with a null parent, then runs the tag check in bind before construction.
		return bind(inflater.inflate(R.layout.manuals_frag_tech_category, null, false), bindingComponent);
	}
	@NonNull
	public static ManualsFragTechCategoryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ManualsFragTechCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged with this layout passes. A null or foreign tag raises a
		// RuntimeException that names the tag it found.
		if (!"layout/manuals_frag_tech_category_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ManualsFragTechCategoryBinding(bindingComponent, view);
	}
}

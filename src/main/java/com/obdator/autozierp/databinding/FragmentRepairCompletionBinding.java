/*
 * Connects the repair-completion fragment's layout to a RepairCompletionFragmentVM. It exposes the
 * layout's views as fields and pushes two observable view-model values into them: an Integer
 * visibility and an error string. setViewModel, invalidateAll and change callbacks from the two
 * watched ObservableFields each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views the bits select. Instances come from
 * the static inflate and bind methods, and bind first checks that the root view's tag belongs to
 * this layout.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairCompletionFragmentVM;

public class FragmentRepairCompletionBinding extends ViewDataBinding {

    @Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their slots in the array filled by mapBindings. Slots 0 to 3 have no entry
     * here and are filled by mapBindings without an id.
     */
    @Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_error_flag, 4);
        sViewsWithIds.put(R.id.recycle, 5);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_material, 6);
        sViewsWithIds.put(R.id.line_material, 7);
        sViewsWithIds.put(R.id.recycle_material, 8);
    }

    /**
     * Bit 0x1 means the mErrorVisiable value changed, 0x2 means the mErrorDes value changed, 0x4
     * means the view model was replaced and 0x8 means a full invalidation. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout layoutMaterial;

	@NonNull
	public final ConstraintLayout layoutOne;

	@NonNull
	public final View lineMaterial;

	@NonNull
	public final RecyclerView recycle;

	@NonNull
	public final RecyclerView recycleMaterial;

	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;

	@NonNull
	public final TextView tvErrorDes;

	@NonNull
	public final TextView tvErrorFlag;

	@NonNull
	public final TextView tvMaterial;

    // variables

    @Nullable
    private RepairCompletionFragmentVM mViewModel;


	public FragmentRepairCompletionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 2 is the count of observable slots this binding tracks: local field id 0 for
		// mErrorVisiable and 1 for mErrorDes, used by updateRegistration and onFieldChange.
		super(bindingComponent, root, 2);
		// The 9 is the array size, one slot for each index 0 to 8 cast below.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.layoutMaterial = (android.support.constraint.ConstraintLayout) bindings[3];
		// Only the views found without an id entry (slots 0 to 3) have their tag cleared after
		// lookup.
		this.layoutMaterial.setTag(null);
		this.layoutOne = (android.support.constraint.ConstraintLayout) bindings[1];
		this.layoutOne.setTag(null);
		this.lineMaterial = (android.view.View) bindings[7];
		this.recycle = (android.support.v7.widget.RecyclerView) bindings[5];
		this.recycleMaterial = (android.support.v7.widget.RecyclerView) bindings[8];
		this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
		this.swipeRefreshLayout.setTag(null);
		this.tvErrorDes = (android.widget.TextView) bindings[2];
		this.tvErrorDes.setTag(null);
		this.tvErrorFlag = (android.widget.TextView) bindings[4];
		this.tvMaterial = (android.widget.TextView) bindings[6];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites instead of ORing, because 0x8 alone passes both update masks in
				// executeBindings (0xd and 0xe), so any narrower pending bits add nothing.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts as pending, including the -1 start value.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 6 is the generated id of the viewModel variable
		if (6 == variableId) {
			setViewModel((RepairCompletionFragmentVM) variable);
		}
		else {
			// Any other id returns false, so the caller learns the variable does not belong to
			// this layout.
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Null is accepted. executeBindings then unregisters both observables, sets the error text to
	 * null and, since safeUnbox turns null into 0, makes both layouts View.VISIBLE.
	 */
	public void setViewModel(@Nullable RepairCompletionFragmentVM ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		// Tells listeners of this binding that property 6 changed; requestRebind only schedules
		// executeBindings and does not run it here.
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Nullable
	public RepairCompletionFragmentVM getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids are the slots passed to updateRegistration; any other id returns false and
		// requests no rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelMErrorVisiable((ObservableField<Integer>) object, fieldId);
			case 1 :
				return onChangeViewModelMErrorDes((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelMErrorVisiable(ObservableField<Integer> ViewModelMErrorVisiable, int fieldId) {
		// ObservableField reports a change of its whole value with field id 0; other ids return
		// false and leave the flags alone.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelMErrorDes(ObservableField<String> ViewModelMErrorDes, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and zeroed in one locked step, so a change arriving while the views
		// update sets fresh bits and causes another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelMErrorDesGet = null;
		com.obdator.autozierp.moudle.repair.viewmodel.RepairCompletionFragmentVM viewModel = mViewModel;
		java.lang.Integer viewModelMErrorVisiableGet = null;
		android.databinding.ObservableField<java.lang.Integer> viewModelMErrorVisiable = null;
		android.databinding.ObservableField<java.lang.String> viewModelMErrorDes = null;
		int viewModelMErrorVisiableUnboxed = 0;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd is 0x1 | 0x4 | 0x8, so visibility is re-read after its own field changes, a new
			// view model or a full invalidation, but not after an mErrorDes-only change (0x2).
			if ((dirtyFlags & 0xdL) != 0) {

					if (viewModel != null) {
						// read viewModel.mErrorVisiable
						viewModelMErrorVisiable = viewModel.mErrorVisiable;
					}
					// Registering with a null field drops the listener on the previously watched
					// field, so a replaced view model stops driving this binding.
					updateRegistration(0, viewModelMErrorVisiable);


					if (viewModelMErrorVisiable != null) {
						// read viewModel.mErrorVisiable.get()
						viewModelMErrorVisiableGet = viewModelMErrorVisiable.get();
					}


					// A missing view model, field or value all become 0, which is View.VISIBLE.
					viewModelMErrorVisiableUnboxed = ViewDataBinding.safeUnbox(viewModelMErrorVisiableGet);
			}
			// 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the error text.
			if ((dirtyFlags & 0xeL) != 0) {

					if (viewModel != null) {
						// read viewModel.mErrorDes
						viewModelMErrorDes = viewModel.mErrorDes;
					}
					updateRegistration(1, viewModelMErrorDes);


					if (viewModelMErrorDes != null) {
						// read viewModel.mErrorDes.get()
						viewModelMErrorDesGet = viewModelMErrorDes.get();
					}
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// The Integer goes straight to setVisibility, so it must hold View.VISIBLE, INVISIBLE
			// or GONE; both layouts always share one visibility.
			this.layoutMaterial.setVisibility(viewModelMErrorVisiableUnboxed);
			this.layoutOne.setVisibility(viewModelMErrorVisiableUnboxed);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// When there is no view model or value, a null string reaches the adapter.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDes, viewModelMErrorDesGet);
		}
	}

    @NonNull
	public static FragmentRepairCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to the default binding component when the caller gives none.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
	public static FragmentRepairCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentRepairCompletionBinding)DataBindingUtil.<FragmentRepairCompletionBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.fragment_repair_completion, root, attachToRoot, bindingComponent);
	}
    @NonNull
	public static FragmentRepairCompletionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
	public static FragmentRepairCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent and then goes through bind, so the tag check applies here too.
		return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_repair_completion, null, false), bindingComponent);
	}
    @NonNull
	public static FragmentRepairCompletionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
	public static FragmentRepairCompletionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A view from any other layout fails here, and so does a view with no tag; the message
		// shows the tag it found, or null.
		if (!"layout/fragment_repair_completion_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentRepairCompletionBinding(bindingComponent, view);
	}
}

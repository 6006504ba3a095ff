/*
 * Connects the repair-wait fragment's layout to a RepairWaitFragmentVM. The error visibility and
 * error text come from two watched ObservableFields, as in the completion screen, and the view
 * model's button command and select-all command are also attached to btnStart and cbAll.
 * setViewModel, invalidateAll and field-change callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings clears the bits and applies only the updates they select. The two
 * command fields are plain references with no observer, so they are read only when the view model
 * is set or everything is invalidated.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWaitFragmentVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;

public class FragmentRepairWaitBinding extends ViewDataBinding {

    @Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-based slots run from 6 to 13. Slots 0 to 5, including the root, cbAll and btnStart, are
     * filled by mapBindings without an id. Here swipeRefreshLayout is found by id and is not the
     * root.
     */
    @Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.layout_scrollview, 7);
        sViewsWithIds.put(R.id.tv_error_flag, 8);
        sViewsWithIds.put(R.id.recycle, 9);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_material, 10);
        sViewsWithIds.put(R.id.line_material, 11);
        sViewsWithIds.put(R.id.recycle_material, 12);
        sViewsWithIds.put(com.obdator.module_yyc.R.id.layout_bottom, 13);
    }

    /**
     * Bits are 0x1 for an mErrorVisiable value change, 0x2 for an mErrorDes value change, 0x4 for
     * a new view model and 0x8 for a full invalidation. The command updates use mask 0xc, which is
     * the last two bits.
     */
    private long mDirtyFlags = -1L;

	@NonNull
	public final Button btnStart;

	@NonNull
	public final AppCompatCheckBox cbAll;

	@NonNull
	public final ConstraintLayout layoutBottom;

	@NonNull
	public final ConstraintLayout layoutMaterial;

	@NonNull
	public final ConstraintLayout layoutOne;

	@NonNull
	public final NestedScrollView layoutScrollview;

	@NonNull
	public final View lineMaterial;

    @NonNull
	private final ConstraintLayout mboundView0;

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
    private RepairWaitFragmentVM mViewModel;


	public FragmentRepairWaitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Two observable slots: 0 for mErrorVisiable and 1 for mErrorDes; the commands take none.
		super(bindingComponent, root, 2);
		// The array holds 14 slots, one for each index 0 to 13 cast below.
		final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
		this.btnStart = (android.widget.Button) bindings[5];
		// Tags are cleared only on the views found without an id entry, at slots 0 to 5.
		this.btnStart.setTag(null);
		this.cbAll = (android.support.v7.widget.AppCompatCheckBox) bindings[4];
		this.cbAll.setTag(null);
		this.layoutBottom = (android.support.constraint.ConstraintLayout) bindings[13];
		this.layoutMaterial = (android.support.constraint.ConstraintLayout) bindings[3];
		this.layoutMaterial.setTag(null);
		this.layoutOne = (android.support.constraint.ConstraintLayout) bindings[1];
		this.layoutOne.setTag(null);
		this.layoutScrollview = (android.support.v4.widget.NestedScrollView) bindings[7];
		this.lineMaterial = (android.view.View) bindings[11];
		// The root view is kept private and receives no update in executeBindings.
		this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.recycle = (android.support.v7.widget.RecyclerView) bindings[9];
		this.recycleMaterial = (android.support.v7.widget.RecyclerView) bindings[12];
		this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[6];
		this.tvErrorDes = (android.widget.TextView) bindings[2];
		this.tvErrorDes.setTag(null);
		this.tvErrorFlag = (android.widget.TextView) bindings[8];
		this.tvMaterial = (android.widget.TextView) bindings[10];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting 0x8 alone is enough, because it passes every mask in executeBindings:
				// 0xc, 0xd and 0xe.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// The -1 start value and any single bit both count as pending.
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
			setViewModel((RepairWaitFragmentVM) variable);
		}
		else {
			// Any other id is refused with false and stores nothing.
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Null is accepted. executeBindings then passes null commands to both adapters, clears the
	 * error text and shows both layouts, because the unboxed visibility becomes 0 (View.VISIBLE).
	 */
	public void setViewModel(@Nullable RepairWaitFragmentVM ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		// Notifies listeners of this binding about property 6, then schedules rather than runs
		// executeBindings.
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Nullable
	public RepairWaitFragmentVM getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slots 0 and 1 exist; any other id returns false and no rebind is asked for.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelMErrorVisiable((ObservableField<Integer>) object, fieldId);
			case 1 :
				return onChangeViewModelMErrorDes((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelMErrorVisiable(ObservableField<Integer> ViewModelMErrorVisiable, int fieldId) {
		// Field id 0 is how ObservableField reports a whole-value change; any other id is ignored.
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
		// The flags are snapshotted and cleared under the lock, so bits set by a change during
		// this pass trigger a further pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int viewModelMErrorVisiableUnboxed = 0;
		android.databinding.ObservableField<java.lang.String> viewModelMErrorDes = null;
		com.kelin.mvvmlight.command.ReplyCommand<java.lang.Boolean> viewModelAllCheck = null;
		com.kelin.mvvmlight.command.ReplyCommand viewModelBtnCommand = null;
		android.databinding.ObservableField<java.lang.Integer> viewModelMErrorVisiable = null;
		java.lang.String viewModelMErrorDesGet = null;
		com.obdator.autozierp.moudle.repair.viewmodel.RepairWaitFragmentVM viewModel = mViewModel;
		java.lang.Integer viewModelMErrorVisiableGet = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd is 0x1 | 0x4 | 0x8, so visibility is skipped when only the error text changed.
			if ((dirtyFlags & 0xdL) != 0) {

					if (viewModel != null) {
						// read viewModel.mErrorVisiable
						viewModelMErrorVisiable = viewModel.mErrorVisiable;
					}
					// Passing null unregisters the old field, so a replaced view model no longer
					// triggers this binding.
					updateRegistration(0, viewModelMErrorVisiable);


					if (viewModelMErrorVisiable != null) {
						// read viewModel.mErrorVisiable.get()
						viewModelMErrorVisiableGet = viewModelMErrorVisiable.get();
					}


					// A null view model, field or value yields 0, which is View.VISIBLE.
					viewModelMErrorVisiableUnboxed = ViewDataBinding.safeUnbox(viewModelMErrorVisiableGet);
			}
			// 0xc is 0x4 | 0x8. Reassigning mAllCheck or mBtnCommand on the same view model leaves
			// the views on the old commands until setViewModel or invalidateAll runs again.
			if (((dirtyFlags & 0xcL) != 0)) {
				if (viewModel != null) {
					// read viewModel.mAllCheck
					viewModelAllCheck = viewModel.mAllCheck;
					// read viewModel.mBtnCommand
					viewModelBtnCommand = viewModel.mBtnCommand;
				}
			}
			// 0xe is 0x2 | 0x4 | 0x8, so the text is skipped when only visibility changed.
			if ((dirtyFlags & 0xeL) != 0) {

					if (viewModel != null) {
						// read viewModel.mErrorDes
						viewModelMErrorDes = viewModel.mErrorDes;
					}
					// Slot 1 ties the mErrorDes field to onChangeViewModelMErrorDes through
					// onFieldChange.
					updateRegistration(1, viewModelMErrorDes);


					if (viewModelMErrorDes != null) {
						// read viewModel.mErrorDes.get()
						viewModelMErrorDesGet = viewModelMErrorDes.get();
					}
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// The commands are re-attached after each view-model change or full invalidation,
			// never after a field-only change (0x1 or 0x2).
			ViewBindingAdapter.clickCommand(this.btnStart, viewModelBtnCommand);
			com.obdator.autozierp.widget.binding.checkbox.ViewAdapter.setCheckedChanged(this.cbAll, viewModelAllCheck);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// The Integer is used unchanged as a View visibility constant, and the same value goes
			// to both layouts.
			this.layoutMaterial.setVisibility(viewModelMErrorVisiableUnboxed);
			this.layoutOne.setVisibility(viewModelMErrorVisiableUnboxed);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// A missing view model or value leaves a null string for the adapter.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDes, viewModelMErrorDesGet);
		}
	}

    @NonNull
	public static FragmentRepairWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
	public static FragmentRepairWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentRepairWaitBinding)DataBindingUtil.<FragmentRepairWaitBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.fragment_repair_wait, root, attachToRoot, bindingComponent);
	}
    @NonNull
	public static FragmentRepairWaitBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
	public static FragmentRepairWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and then goes through bind, so the root tag is checked.
		return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_repair_wait, null, false), bindingComponent);
	}
    @NonNull
	public static FragmentRepairWaitBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
	public static FragmentRepairWaitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root tag must name this layout; a mismatched or absent tag throws and shows what was
		// found.
		if (!"layout/fragment_repair_wait_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentRepairWaitBinding(bindingComponent, view);
	}
}

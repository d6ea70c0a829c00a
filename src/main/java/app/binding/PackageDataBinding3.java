/*
 * Concrete data binding for the package data screen. It maps five views, including an included
 * header layout, and binds one variable, the activity, into that header. setActivity sets a dirty
 * bit and requests a rebind. executeBindings then reads and clears the flags under the lock,
 * passes the activity to the header when the activity or full-rebind bit is set, and always runs
 * the header's own pending bindings. A change reported by the header sets a separate bit that does
 * not push the activity again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.PackageDataActivity;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class PackageDataBinding3 extends PackageDataBinding2 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	// bit 0: included header changed, bit 1: activity changed, bit 2: full rebind
	public long mDirtyFlags = -1L;

	static {
		// Five slots: slot 1, the collapsing toolbar, holds the include, which fills slot 2 with
		// layout_package_data_header.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(1, new String[]{"layout_package_data_header"}, new int[]{2}, new int[]{R.layout.layout_package_data_header});
		sViewsWithIds = new SparseIntArray();
		// app_bar_layout and rv_data take slots 3 and 4, and slot 0 holds the view cast to
		// SwipeRefreshLayoutEx in the constructor.
		sViewsWithIds.put(R.id.app_bar_layout, 3);
		sViewsWithIds.put(R.id.rv_data, 4);
	}

	public PackageDataBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent,
			root,
			mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public PackageDataBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 covers the observed header, which onFieldChange handles as
		// localFieldId 0.
		super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (CollapsingToolbarLayout) bindings[1],
			(PackageDataHeaderBinding) bindings[2], (SwipeRefreshLayoutEx) bindings[0], (RecyclerView) bindings[4]);
		this.collapsingToolbar.setTag(null);
		// Registers the header as a contained binding; invalidateAll, hasPendingBindings and
		// setLifecycleOwner below also forward to it.
		setContainedBinding(this.includedToolbar);
		this.refreshLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-rebind bit and passes the 0x6 mask in executeBindings, so the first
			// pass pushes mActivity to the header even when it is null.
			mDirtyFlags = 0x4L;
		}
		includedToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0)
				return true;
		}
		// Queried after the lock is released, so this binding's monitor is not held while the
		// header is checked.
		if (includedToolbar.hasPendingBindings())
			return true;

		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setActivity((PackageDataActivity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onIncludeChanged((PackageDataHeaderBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PackageDataActivity activity = mActivity;

		// Mask 0x6 covers bit 1, a new activity, and bit 2, a full rebind. A header change alone
		// (0x1) skips setPackageData, but the header still executes its bindings below.
		if ((dirtyFlags & 0x6L) != 0) {
			this.includedToolbar.setPackageData(activity);
		}
		executeBindingsOn(includedToolbar);
	}

	@Override
	public void setActivity(@Nullable PackageDataActivity activity) {
		this.mActivity = activity;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		// Property id 1 is the same id that setVariable accepts for the activity.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	/**
	 * Only fieldId 0 marks bit 0 and returns true; any other field id is ignored and reported as
	 * unhandled.
	 */
	public final boolean onIncludeChanged(PackageDataHeaderBinding checkedViewModel, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includedToolbar.setLifecycleOwner(lifecycleOwner);
	}
}

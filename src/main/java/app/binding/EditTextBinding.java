/*
 * Concrete data binding for a layout whose bound view is a single EditText, with no variables and
 * no observed fields. The constructor maps one view, clears its tag and calls invalidateAll, which
 * sets the dirty flag and requests a rebind. executeBindings only clears the flag again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditTextBinding extends EditGrayListBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
	 * to bit 0.
	 */
	public long mDirtyFlags = -1L;

	public EditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent,
			root,
			mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

	}

	public EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// mapBindings was given a count of 1, so index 0 is the only mapped slot, and it is passed
		// up as the EditText.
		super(bindingComponent, root, 0, (EditText) bindings[0]);
		this.editText.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}

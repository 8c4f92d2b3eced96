/*
 * Binds a LinearLayout holding a Material toolbar with back and title areas, a divider and a text
 * input to the fields of TextInputFormBinding; it evaluates no expressions. mapBindings collects
 * nine slots: slot 0 is the root and slots 1 to 8 are the views listed with ids. The private
 * constructor passes them to the superclass in that class's parameter order. The dirty flag then
 * only tracks whether a no-op bind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class EditTextToolbarBinding extends TextInputFormBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.divider, 1);
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.app_bar_Layout, 3);
		sViewsWithIds.put(R.id.nav_back_Layout, 4);
		sViewsWithIds.put(R.id.nav_back_ImageView, 5);
		sViewsWithIds.put(R.id.nav_title_Layout, 6);
		sViewsWithIds.put(R.id.inputLayout, 7);
		sViewsWithIds.put(R.id.editText, 8);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout linearLayout;
	// nonzero while bindings are pending
	private long mDirtyFlags = -1L;

	public EditTextToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 9 is the size of the slot array, the root plus the eight id-mapped views; it
		// must cover the highest index used below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private EditTextToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 goes first and slot 8, the TextInputEditText, third; reordering these casts would
		// hand views to the wrong superclass parameters or throw ClassCastException.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[3]
			, (android.view.View) bindings[1]
			, (com.google.android.material.textfield.TextInputEditText) bindings[8]
			, (com.google.android.material.textfield.TextInputLayout) bindings[7]
			, (android.widget.ImageView) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[6]
			, (com.google.android.material.appbar.MaterialToolbar) bindings[2]
			);
		this.linearLayout = (android.widget.LinearLayout) bindings[0];
		this.linearLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observable fields, so a change never triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
				mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

}

/*
 * Binds a LinearLayout holding a text view between two divider lines to the fields of
 * SelectGradeItemBinding, and has no expressions. mapBindings finds the views and puts them in a
 * four-slot array. They go to the superclass in the order bottom line, top line, text.
 * executeBindings only clears the pending flag, and invalidateAll sets it again before scheduling
 * another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class DividedTextBinding extends SelectGradeItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.line_top, 1);
		sViewsWithIds.put(R.id.textView, 2);
		sViewsWithIds.put(R.id.line_bottom, 3);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout linearLayout;
	// nonzero while bindings are pending
	private long mDirtyFlags = -1L;

	public DividedTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private DividedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.view.View) bindings[3]
			, (android.view.View) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.linearLayout = (android.widget.LinearLayout) bindings[0];
		this.linearLayout.setTag(null);
		// Tags the root with this binding so the library can find the binding again from the view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected void executeBindings() {
		// There is nothing to apply, so a bind pass only resets the flag under the lock.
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

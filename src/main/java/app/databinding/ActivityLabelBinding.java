/*
 * Binds a ConstraintLayout holding a border view and two text views to the fields of
 * LastVisitViewBinding. There are no expressions, so rebinding only clears a flag. mapBindings
 * fills a four-slot array, and the private constructor passes slots 3, 2 and 1 to the superclass.
 * It keeps slot 0 as the root, then requests a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class ActivityLabelBinding extends LastVisitViewBinding {

	/**
	 * There are no included layouts, so null goes to mapBindings for the include table.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.right_border, 1);
		sViewsWithIds.put(R.id.label_TextView, 2);
		sViewsWithIds.put(R.id.activity_TextView, 3);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
	// nonzero while bindings are pending
	private long mDirtyFlags = -1L;

	public ActivityLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.view.View) bindings[1]
			);
		this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.constraintLayout.setTag(null);
		setRootTag(root);
		// Sets mDirtyFlags to 1 and schedules executeBindings, so hasPendingBindings stays true
		// until that pass runs.
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared here; any id is accepted and nothing is stored.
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

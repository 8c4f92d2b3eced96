/*
 * Binds a ConstraintLayout holding an icon and a count text inside a nested layout to the fields
 * of TextImageBinding, and has no expressions to evaluate. The public constructor has mapBindings
 * gather the views into a four-slot array. The private constructor passes slots 3, 2 and 1 to the
 * superclass and keeps slot 0 as the root. invalidateAll then schedules a bind that only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class CountIconBinding2 extends TextImageBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Each id maps to the slot where mapBindings stores that view; an id missing from the
		// layout leaves its slot null.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.icon, 1);
		sViewsWithIds.put(R.id.count_layout, 2);
		sViewsWithIds.put(R.id.count, 3);
	}
	// views
	@NonNull
	private final ConstraintLayout constraintLayout;
	// nonzero while bindings are pending
	private long mDirtyFlags = -1L;

	public CountIconBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private CountIconBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (android.widget.ImageView) bindings[1]
			);
		this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.constraintLayout.setTag(null);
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
		synchronized(this) {
				mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flag under the same lock that executeBindings and invalidateAll use to write
		// it.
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

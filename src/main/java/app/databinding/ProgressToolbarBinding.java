/*
 * Binds a CoordinatorLayout with an inner ConstraintLayout, several ComposeViews and FrameLayouts,
 * and a progress view to the fields of ComposeScreenBinding, and has no expressions to evaluate.
 * mapBindings gathers eleven slots: slot 0 is the outer root, slot 1 the inner layout, and slots 2
 * to 10 the views listed by id. Both layouts keep private fields of their own and lose their
 * layout tags. The binding then tags the root and requests a first, empty bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class ProgressToolbarBinding extends ComposeScreenBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Numbering starts at 2 because slot 1 holds the inner ConstraintLayout, which has no id
		// entry here and is found by its tag.
		sViewsWithIds.put(R.id.progress, 2);
		sViewsWithIds.put(R.id.composeView, 3);
		sViewsWithIds.put(R.id.toolbar_composeView, 4);
		sViewsWithIds.put(R.id.progress_FrameLayout, 5);
		sViewsWithIds.put(R.id.powerOps_FrameLayout, 6);
		sViewsWithIds.put(R.id.userStatus_FrameLayout, 7);
		sViewsWithIds.put(R.id.matchStatus_FrameLayout, 8);
		sViewsWithIds.put(R.id.footer_FrameLayout, 9);
		sViewsWithIds.put(R.id.brag_room_composeView, 10);
	}
	// views
	@NonNull
	private final CoordinatorLayout coordinatorLayout;
	@NonNull
	private final ConstraintLayout constraintLayout;
	// nonzero while bindings are pending
	private long mDirtyFlags = -1L;

	public ProgressToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 11 must exceed the highest slot used, 10, or mapBindings could not store the
		// last view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private ProgressToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2, the progress view, is passed as a plain View and the rest are cast to concrete
		// types, so a layout change that alters a view's class fails here.
		super(bindingComponent, root, 0
			, (androidx.compose.ui.platform.ComposeView) bindings[10]
			, (androidx.compose.ui.platform.ComposeView) bindings[3]
			, (android.widget.FrameLayout) bindings[9]
			, (android.widget.FrameLayout) bindings[8]
			, (android.widget.FrameLayout) bindings[6]
			, (View) bindings[2]
			, (android.widget.FrameLayout) bindings[5]
			, (androidx.compose.ui.platform.ComposeView) bindings[4]
			, (android.widget.FrameLayout) bindings[7]
			);
		this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.coordinatorLayout.setTag(null);
		this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		// The inner layout's tag is cleared too, as it was only there so that mapBindings could
		// find it.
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
		// Schedules a pass that only clears the flag; no view changes, since no expressions exist.
		requestRebind();
	}

}

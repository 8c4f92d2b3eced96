/*
 * Binds a panel of three power-ups, each with a layout, a count text and a disable view, plus a
 * title, a no-power-ups text and a Group over the power-up views. mapBindings fills a
 * thirteen-slot array from the id table. The root ConstraintLayout in slot 0 has no id entry; it
 * goes to the superclass with the other views instead of into a field here. No data is bound; the
 * binding only tracks a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class PowerOpsBinding extends GroupedPanelsBinding {

	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tv_title, 1);
		viewsWithIds.put(R.id.tv_no_powerOps, 2);
		viewsWithIds.put(R.id.layout_fiftyFifty, 3);
		viewsWithIds.put(R.id.tv_fiftyFifty_count, 4);
		viewsWithIds.put(R.id.disable_fiftyFifty, 5);
		viewsWithIds.put(R.id.layout_resurrectionPill, 6);
		viewsWithIds.put(R.id.tv_resurrectionPill_count, 7);
		viewsWithIds.put(R.id.disable_resurrection_pill, 8);
		viewsWithIds.put(R.id.layout_ghostMode, 9);
		viewsWithIds.put(R.id.tv_ghostMode_count, 10);
		viewsWithIds.put(R.id.disable_ghostMode, 11);
		viewsWithIds.put(R.id.powerOps_Views, 12);
	}

	public PowerOpsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
	}

	private PowerOpsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: slot 0 appears eighth
		// and slot 1 last.
		super(bindingComponent, root, 0
				, (android.view.View) bindings[5], (android.view.View) bindings[11], (android.view.View) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.Group) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1]
		);
		// Clears the tag mapBindings used to locate this view; views found through the id table
		// need no such step.
		this.summaryLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports any variable id as accepted while storing nothing.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Cleared under the same lock invalidateAll uses, so both methods see a consistent
			// flag.
			this.dirtyFlags = 0;
		}
	}
}

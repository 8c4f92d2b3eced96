/*
 * Binds a row layout holding a divider line, icon, name, description, progress bar and progress
 * text, found by id into a seven-slot array with the root ConstraintLayout in slot 0. Nothing is
 * bound from data: the fields are set once, and the binding only tracks a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class PlayerRowBinding extends ItemSspHomeAwardBinding {

	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final ConstraintLayout rootConstraintLayout;
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.hrLine, 1);
		viewsWithIds.put(R.id.icon, 2);
		viewsWithIds.put(R.id.name, 3);
		viewsWithIds.put(R.id.desc, 4);
		viewsWithIds.put(R.id.progressbar, 5);
		viewsWithIds.put(R.id.progress_TextView, 6);
	}

	public PlayerRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The array is built here because it must feed both the super call and the root field, and
		// Java allows no statement before this(...).
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}

	private PlayerRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// Slots go in the superclass parameter order, so slot 4 comes first; keep this in step
		// with any change to the id table.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[4], (android.view.View) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.ProgressBar) bindings[5]
		);
		this.rootConstraintLayout = (ConstraintLayout)bindings[0];
		this.rootConstraintLayout.setTag(null);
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
		// Always false: no observed fields exist whose change would need a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}

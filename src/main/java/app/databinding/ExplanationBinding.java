/*
 * Binds the explanation layout's views into the fields of MathViewsBinding: mapBindings fills a
 * five-slot array with the root in slot 0 and the id-table views in slots 1 to 4. No data is
 * bound, so binding work only sets and clears a dirty flag.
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

public class ExplanationBinding extends MathViewsBinding {

	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final ConstraintLayout rootConstraintLayout;
	private long dirtyFlags = -1L;

	static {
		// Each id maps to a fixed slot in the bindings array; slots must stay below the array size
		// 5 passed to mapBindings and agree with the casts in the private constructor.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.button, 1);
		viewsWithIds.put(R.id.button_text, 2);
		viewsWithIds.put(R.id.explanation_header, 3);
		viewsWithIds.put(R.id.explanation, 4);
	}

	public ExplanationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	private ExplanationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// Slots go in the superclass's parameter order, not numeric order, so slot 3 comes last; a
		// mismatch would hand over the wrong view or throw ClassCastException.
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.evsaria.core.util.customui.HorizontalScrollableMathView) bindings[2], (com.evsaria.core.util.customui.HorizontalScrollableMathView) bindings[4], (android.widget.TextView) bindings[3]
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

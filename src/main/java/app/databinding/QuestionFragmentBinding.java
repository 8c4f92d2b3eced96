/*
 * Binds the question screen: a CoordinatorLayout root in slot 0 and an inner ConstraintLayout in
 * slot 1 that includes one layout, whose binding takes slot 3 of a fourteen-slot array. The other
 * slots hold views found by id, such as loading, navigation, checkbox and start button views and a
 * fragment container. The included binding is registered as contained, so invalidateAll,
 * hasPendingBindings and executeBindings each pass through to it. Nothing else is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class QuestionFragmentBinding extends ToolbarLayoutBinding {

	@Nullable
	private static final IncludedLayouts includes = new IncludedLayouts(14);
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final CoordinatorLayout rootCoordinatorLayout;
	@NonNull
	private final ConstraintLayout rootConstraintLayout;
	private long dirtyFlags = -1L;

	static {
		// Slot 1 contains the layout_summary_scrollview include and its binding is placed at slot
		// 3, which is why slot 3 is missing from the id table below.
		includes.setIncludes(1, new String[] { "layout_summary_scrollview" },
				 new int[] { 3 },
				 new int[] { R.layout.layout_summary_scrollview });
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.loading_layout, 2);
		viewsWithIds.put(R.id.toolbar_view, 4);
		viewsWithIds.put(R.id.title_panel_view, 5);
		viewsWithIds.put(R.id.header_text, 6);
		viewsWithIds.put(R.id.navigation_layout, 7);
		viewsWithIds.put(R.id.previous, 8);
		viewsWithIds.put(R.id.next, 9);
		viewsWithIds.put(R.id.button_Layout, 10);
		viewsWithIds.put(R.id.dont_show_checkbox, 11);
		viewsWithIds.put(R.id.start_button, 12);
		viewsWithIds.put(R.id.question_fragment_container, 13);
	}

	public QuestionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
	}

	private QuestionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// The local field count 1 matches the one included binding; slot 3 is cast to
		// MathImageBinding and every slot goes in superclass parameter order.
		super(bindingComponent, root, 1
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.CheckBox) bindings[11], (android.widget.TextView) bindings[6], (android.view.View) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[8], (android.widget.FrameLayout) bindings[13], (com.google.android.material.button.MaterialButton) bindings[12], (app.databinding.MathImageBinding) bindings[3], (android.view.View) bindings[5], (com.evsaria.program.ssp.util.customview.ToolbarView) bindings[4]
		);
		this.rootCoordinatorLayout = (CoordinatorLayout)bindings[0];
		this.rootCoordinatorLayout.setTag(null);
		this.rootConstraintLayout = (ConstraintLayout)bindings[1];
		this.rootConstraintLayout.setTag(null);
		// Must follow the super call, which sets the field; the child then routes its rebind
		// requests to this binding.
		this.setContainedBinding(toolbarInclude);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is 1 << 1, the bit just above the single local field.
			dirtyFlags = 0x2L;
		}
		this.toolbarInclude.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending child counts as pending here, since this binding runs its work.
		if (this.toolbarInclude.hasPendingBindings()) {
			return true;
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
		// Runs the included binding's pending work as part of this one, after this binding's flag
		// is cleared.
		ViewDataBinding.executeBindingsOn(this.toolbarInclude);
	}
}

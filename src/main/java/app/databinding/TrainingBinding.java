/*
 * Binds a content screen whose root ConstraintLayout, slot 0 of a fifteen-slot array, directly
 * includes four layouts whose bindings take slots 1 to 4. Slots 5 to 14 hold views found by id,
 * such as help and summary sections and flag and discuss buttons with their images and titles. The
 * four included bindings are registered as contained bindings. Invalidation, pending checks and
 * execution therefore run from this binding down to each of them. No data of its own is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class TrainingBinding extends ContentLayoutBinding {

	@Nullable
	private static final IncludedLayouts includes = new IncludedLayouts(15);
	@Nullable
	private static final SparseIntArray viewsWithIds;
	private long dirtyFlags = -1L;

	static {
		// Include groups are keyed by the slot of the containing view, here 0 for the root; names,
		// slots and layout ids must line up position by position.
		includes.setIncludes(0, new String[] { "layout_note_train", "layout_keywords_train", "layout_dictionary_train",
						"layout_calculator_train" },
				 new int[] { 1, 2, 3, 4 },
				 new int[] { R.layout.layout_note_train, R.layout.layout_keywords_train, R.layout.layout_dictionary_train,
						R.layout.layout_calculator_train });
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.layout_help, 5);
		viewsWithIds.put(R.id.title_TextView_help, 6);
		viewsWithIds.put(R.id.layout_topic_summary, 7);
		viewsWithIds.put(R.id.title_TextView_summary, 8);
		viewsWithIds.put(R.id.button_flag, 9);
		viewsWithIds.put(R.id.flag_question_image, 10);
		viewsWithIds.put(R.id.flag_question_title, 11);
		viewsWithIds.put(R.id.button_discuss, 12);
		viewsWithIds.put(R.id.profile_image, 13);
		viewsWithIds.put(R.id.text_title, 14);
	}

	public TrainingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
	}

	private TrainingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// The local field count 4 matches the four includes; the casts pair layout_note_train with
		// HtmlContentBinding at slot 1 through layout_calculator_train with HtmlContainerBinding
		// at slot 4, all in superclass parameter order.
		super(bindingComponent, root, 4
				, (app.databinding.HtmlContainerBinding) bindings[4], (app.databinding.LinearContainerBinding) bindings[3], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[9], (app.databinding.HtmlInfoBinding) bindings[2], (app.databinding.HtmlContentBinding) bindings[1], (android.widget.ImageView) bindings[10], (com.evsaria.core.util.customui.HtmlTextView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[7], (android.widget.ImageView) bindings[13], (com.evsaria.core.util.customui.HtmlTextView) bindings[14], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]
		);
		// Must follow the super call, since the included binding fields are only set there; each
		// child then routes its rebind requests to this binding.
		this.setContainedBinding(headerInclude);
		this.setContainedBinding(footerInclude);
		this.setContainedBinding(bodyInclude);
		this.setContainedBinding(sidebarInclude);
		// Only the root carries a mapping tag to clear; the id-table views were found without one.
		this.contentLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is 1 << 4, the bit just above the four local fields.
			dirtyFlags = 0x10L;
		}
		// Children are invalidated before requestRebind, so the rebind scheduled here finds them
		// pending.
		this.sidebarInclude.invalidateAll();
		this.bodyInclude.invalidateAll();
		this.footerInclude.invalidateAll();
		this.headerInclude.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Any child with pending work makes this binding report pending too, as this binding
		// executes them.
		if (this.sidebarInclude.hasPendingBindings()) {
			return true;
		}
		if (this.bodyInclude.hasPendingBindings()) {
			return true;
		}
		if (this.footerInclude.hasPendingBindings()) {
			return true;
		}
		if (this.headerInclude.hasPendingBindings()) {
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
			// Clearing first, under the lock, keeps an invalidation that arrives while the
			// children run from being lost.
			this.dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(this.sidebarInclude);
		ViewDataBinding.executeBindingsOn(this.bodyInclude);
		ViewDataBinding.executeBindingsOn(this.footerInclude);
		ViewDataBinding.executeBindingsOn(this.headerInclude);
	}
}

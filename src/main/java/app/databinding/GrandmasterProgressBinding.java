/*
 * Binds the grandmaster progress layout, which includes the same progress-item layout three times
 * inside its inner ConstraintLayout. mapBindings fills a nine-slot array: slot 0 is the root
 * LinearLayout, slot 1 the inner ConstraintLayout, slots 2 to 4 the included item bindings and
 * slots 5 to 8 the views found by id. The three item bindings are registered as contained
 * bindings. As a result, invalidation, pending checks and execution all cascade from this binding
 * to each item. No data of its own is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class GrandmasterProgressBinding extends FragmentGmqProgressBinding {

	@Nullable
	private static final IncludedLayouts includes = new IncludedLayouts(9);
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLinearLayout;
	@NonNull
	private final ConstraintLayout rootConstraintLayout;
	/**
	 * Starts with every bit set, so the binding counts as pending until the first executeBindings
	 * clears it.
	 */
	private long dirtyFlags = -1L;

	static {
		// Declares that the view in slot 1 holds three includes of item_grandmaster_progress whose
		// bindings land in slots 2, 3 and 4; names, slots and layout ids pair up by position.
		includes.setIncludes(1, new String[] { "item_grandmaster_progress", "item_grandmaster_progress", "item_grandmaster_progress" },
				 new int[] { 2, 3, 4 },
				 new int[] { R.layout.item_grandmaster_progress, R.layout.item_grandmaster_progress,
						R.layout.item_grandmaster_progress });
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.progress_section_full, 5);
		viewsWithIds.put(R.id.progress_scroll_view, 6);
		viewsWithIds.put(R.id.start_ImageView, 7);
		viewsWithIds.put(R.id.start_TextView, 8);
	}

	public GrandmasterProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
	}

	private GrandmasterProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// The local field count 3 matches the three included item bindings; slot 4 goes first
		// because that is the superclass parameter order.
		super(bindingComponent, root, 3
				, (app.databinding.ProgressItemBinding) bindings[4], (app.databinding.ProgressItemBinding) bindings[3], (app.databinding.ProgressItemBinding) bindings[2], (android.widget.HorizontalScrollView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[8]
		);
		// Registers each item binding under this one, so their rebind requests are routed here and
		// they run inside this binding's executeBindings.
		this.setContainedBinding(firstProgress);
		this.setContainedBinding(secondProgress);
		this.setContainedBinding(thirdProgress);
		this.rootLinearLayout = (LinearLayout)bindings[0];
		this.rootLinearLayout.setTag(null);
		this.rootConstraintLayout = (ConstraintLayout)bindings[1];
		this.rootConstraintLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is 1 << 3, the bit just above the three local fields passed to super.
			dirtyFlags = 0x8L;
		}
		// Children are marked dirty before requestRebind, so the rebind scheduled here finds them
		// pending.
		this.thirdProgress.invalidateAll();
		this.secondProgress.invalidateAll();
		this.firstProgress.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in any child counts as pending here, because this binding is the one that
		// executes them.
		if (this.thirdProgress.hasPendingBindings()) {
			return true;
		}
		if (this.secondProgress.hasPendingBindings()) {
			return true;
		}
		if (this.firstProgress.hasPendingBindings()) {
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
			// Flags are cleared under the lock before the children run, so an invalidation that
			// arrives meanwhile sets them again and is not lost.
			this.dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(this.thirdProgress);
		ViewDataBinding.executeBindingsOn(this.secondProgress);
		ViewDataBinding.executeBindingsOn(this.firstProgress);
	}
}

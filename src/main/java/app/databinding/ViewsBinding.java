/*
 * Binds a layout with several top-level views, given as an array of roots, to a badge image, a
 * count text and a Constraints view. With no id table, mapBindings finds all three views through
 * their binding tags and fills a three-slot array. roots[0] is the single root the superclass
 * expects. No data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewsBinding extends ViewWaitingRoomBadgeBinding {

	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;
	private long dirtyFlags = -1L;

	public ViewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, includes, viewsWithIds));
	}

	private ViewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots,
			Object[] bindings) {
		// The count text is slot 0 and the Constraints view slot 2; they are passed in superclass
		// parameter order.
		super(bindingComponent, roots[0], 0
				, (androidx.constraintlayout.widget.Constraints) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[0]
		);
		// Each mapped view has its mapping tag cleared, and setRootTag then tags every root with
		// this binding.
		this.badgeConstraints.setTag(null);
		this.badgeImageView.setTag(null);
		this.countTextView.setTag(null);
		this.setRootTag(roots);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the invalidate-all bit; no local fields exist.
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

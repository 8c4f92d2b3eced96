/*
 * Binds the progress item layout, fetching its progress bar, image and text view by id into a
 * four-slot array whose slot 0 is the root ConstraintLayout. No data is bound, so rebinding only
 * clears a dirty flag that the constructor sets through invalidateAll.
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

public class GrandmasterProgressItemBinding extends ProgressItemBinding {

	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final ConstraintLayout rootConstraintLayout;
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.progressBar, 1);
		viewsWithIds.put(R.id.imageView, 2);
		viewsWithIds.put(R.id.textView, 3);
	}

	public GrandmasterProgressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	private GrandmasterProgressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// Slots follow the superclass parameter order, so the image in slot 2 comes before the
		// progress bar in slot 1.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[1], (android.widget.TextView) bindings[3]
		);
		this.rootConstraintLayout = (ConstraintLayout)bindings[0];
		// Clears the tag mapBindings used to find the root; setRootTag then attaches this binding
		// so it can be looked up from the view.
		this.rootConstraintLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the invalidate-all bit; with no local fields it is the only bit in use.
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

/*
 * Binds a tab layout and a ViewPager2 under a CoordinatorLayout root, filling a three-slot array:
 * slot 0 holds the root, slot 1 the tabs and slot 2 the pager. It binds no data; the constructor
 * marks the binding dirty and requests a rebind, and executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class TabPagerBinding extends FragmentLearningAssistantBinding {

	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final CoordinatorLayout rootCoordinatorLayout;
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tabLayout, 1);
		viewsWithIds.put(R.id.pager, 2);
	}

	public TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	private TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// The pager in slot 2 comes before the tabs in slot 1 because the superclass constructor
		// takes them in that order.
		super(bindingComponent, root, 0
				, (androidx.viewpager2.widget.ViewPager2) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[1]
		);
		this.rootCoordinatorLayout = (CoordinatorLayout)bindings[0];
		// Clears the mapping tag; setRootTag then attaches this binding to the root.
		this.rootCoordinatorLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit in use, as no local fields are tracked.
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

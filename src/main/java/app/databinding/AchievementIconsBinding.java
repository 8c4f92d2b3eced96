/*
 * Binds a horizontal scroll view that holds four AchievementIcon views to the fields of
 * JspHomeAchievementsFragmentBinding, and has no data expressions to evaluate. The public
 * constructor has mapBindings walk the view tree into a five-slot array. The private constructor
 * hands those slots to the superclass in its parameter order. After that, the dirty flag only
 * records whether an empty rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.jsp.home.customview.AchievementIcon;
import com.evsaria.ssp.R;

public class AchievementIconsBinding extends JspHomeAchievementsFragmentBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Each id maps to the array slot where mapBindings stores that view; slot 0 is kept for
		// the tagged root.
		sViewsWithIds.put(R.id.mastery_Icon, 1);
		sViewsWithIds.put(R.id.stars_Icon, 2);
		sViewsWithIds.put(R.id.points_Icon, 3);
		sViewsWithIds.put(R.id.gidi_Icon, 4);
	}
	// views
	@NonNull
	private final HorizontalScrollView scrollView;
	// nonzero while bindings are pending
	private long mDirtyFlags = -1L;

	public AchievementIconsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private AchievementIconsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the slots in a different order from their numbers: slot 4 first,
		// then 1, 3 and 2.
		super(bindingComponent, root, 0
			, (AchievementIcon) bindings[4]
			, (AchievementIcon) bindings[1]
			, (AchievementIcon) bindings[3]
			, (AchievementIcon) bindings[2]
			);
		this.scrollView = (android.widget.HorizontalScrollView) bindings[0];
		// Clears the layout tag that mapBindings used to find the root view.
		this.scrollView.setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and schedules executeBindings, so hasPendingBindings stays true until
		// that runs.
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
		requestRebind();
	}

}

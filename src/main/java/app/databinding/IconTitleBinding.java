/*
 * Binds a LinearLayout with an icon and a title text to the fields of JspNavigationLayoutBinding,
 * and has no expressions to apply. mapBindings fills three slots, and the private constructor
 * passes all of them, slot 0 included, to the superclass. It then clears the root's tag through
 * the inherited backgroundView field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Expression-free binding for an iconView and title; unlike the others, its root is passed to the
 * superclass as a named view.
 */
public class IconTitleBinding extends JspNavigationLayoutBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.icon_ImageView, 1);
		sViewsWithIds.put(R.id.title_TextView, 2);
	}
	// nonzero while bindings are pending
	private long mDirtyFlags = -1L;

	public IconTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// There are three slots: the root at 0 and the two id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.TextView) bindings[2]
			);
		// Clears the layout tag that mapBindings relied on; this runs after super, so the
		// inherited field is already set.
		this.backgroundView.setTag(null);
		setRootTag(root);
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

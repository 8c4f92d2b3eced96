/*
 * Binds a LinearLayout holding a circular image and three MaterialButtons to the fields of
 * CircularAvatarButtonsBinding, and has no expressions to evaluate. mapBindings places the root at
 * slot 0 and the four id-mapped views at slots 1 to 4. The private constructor hands slots 4, 1, 2
 * and 3 to the superclass and keeps the root in a private field. It clears the root's layout tag,
 * tags the root with this binding, then asks for a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class SubscribeButtonsBinding extends CircularAvatarButtonsBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ssp_icon_ImageView, 1);
		sViewsWithIds.put(R.id.subscribe_Button, 2);
		sViewsWithIds.put(R.id.subscribed_Button, 3);
		sViewsWithIds.put(R.id.free_Button, 4);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout linearLayout;
	// nonzero while bindings are pending
	private long mDirtyFlags = -1L;

	public SubscribeButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private SubscribeButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.google.android.material.button.MaterialButton) bindings[4]
			, (com.evsaria.util.image.CircularImageView) bindings[1]
			, (com.google.android.material.button.MaterialButton) bindings[2]
			, (com.google.android.material.button.MaterialButton) bindings[3]
			);
		this.linearLayout = (android.widget.LinearLayout) bindings[0];
		this.linearLayout.setTag(null);
		setRootTag(root);
		// Called last, so every field is set before a bind is scheduled.
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observable fields, so this never asks for a rebind.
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
		// True from construction until the first executeBindings, because the flag starts at -1
		// and invalidateAll sets it to 1.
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

/*
 * Binds a CardView holding a background layout with image and text views to the fields of
 * GmqEventChallengeItemBinding, and has no expressions. mapBindings fills an eight-slot array
 * whose slot 0 is the card. The private constructor maps the other slots into the superclass and
 * clears the card's layout tag. It then tags the root with this binding and requests a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class GmqEventCardBinding extends GmqEventChallengeItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.gmq_event_back_ground, 1);
		sViewsWithIds.put(R.id.logo_ImageView, 2);
		sViewsWithIds.put(R.id.title_TextView, 3);
		sViewsWithIds.put(R.id.countdown_TextView, 4);
		sViewsWithIds.put(R.id.countdown_checkin_TextView, 5);
		sViewsWithIds.put(R.id.mastery_count_TextView, 6);
		sViewsWithIds.put(R.id.progress_ImageView, 7);
	}
	// views
	@NonNull
	private final androidx.cardview.widget.CardView cardView;
	// nonzero while bindings are pending
	private long mDirtyFlags = -1L;

	public GmqEventCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private GmqEventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the slots in the order 5, 4, 1, 2, 6, 7, 3, so both countdown texts
		// come before the background layout.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.TextView) bindings[6]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.TextView) bindings[3]
			);
		this.cardView = (androidx.cardview.widget.CardView) bindings[0];
		this.cardView.setTag(null);
		setRootTag(root);
		// Runs last so that every field and tag is in place before a bind is scheduled;
		// hasPendingBindings reports true until that bind runs.
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id, even though no variable exists to set.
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
		// The flag starts at -1, so this returns true even before invalidateAll has run.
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

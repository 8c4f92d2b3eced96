/*
 * Binds a player result row: a winner background and a border, both CircleImageView, plus a
 * profile image, the player name and correct and wrong counts. These are found by id into a
 * seven-slot array with the root LinearLayout in slot 0. The constructor hands the six views to
 * the superclass and keeps the root itself. No data is bound, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class WinnerRowBinding extends LayoutBattleUserAndScoresBinding {

	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLinearLayout;
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.winner_background_ImageView, 1);
		viewsWithIds.put(R.id.border_ImageView, 2);
		viewsWithIds.put(R.id.profile_ImageView, 3);
		viewsWithIds.put(R.id.player_name, 4);
		viewsWithIds.put(R.id.correct_TextView, 5);
		viewsWithIds.put(R.id.wrong_TextView, 6);
	}

	public WinnerRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}

	private WinnerRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
			Object[] bindings) {
		// Slot 2, the border view, goes first to match the superclass parameter order; swapping
		// two slots of the same type would compile and quietly mix up the views.
		super(bindingComponent, root, 0
				, (de.hdodenhof.circleimageview.CircleImageView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[3], (de.hdodenhof.circleimageview.CircleImageView) bindings[1], (android.widget.TextView) bindings[6]
		);
		this.rootLinearLayout = (LinearLayout)bindings[0];
		// Clears the mapping tag before setRootTag attaches this binding to the root.
		this.rootLinearLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
			// Cleared under the same lock invalidateAll uses, so a concurrent invalidation is
			// either seen as pending or set again afterwards.
			this.dirtyFlags = 0;
		}
	}
}

/*
 * Binds a quiz battle screen to the fields of ChatScreenBinding: a LinearLayout root holding an
 * included toolbar layout plus answer lists, images, names and a progress bar for the player and
 * the opponent. mapBindings uses both the include table and the id table to fill fifteen slots,
 * with the toolbar's own binding object in slot 1. The included binding is tied to this one.
 * Rebinding, pending checks and invalidation all pass through to assistantMenu, so the parent
 * never reports idle while the toolbar still has work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class QuizBattleBinding extends ChatScreenBinding {

	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// The size 15 matches the slot count given to mapBindings; the include table is indexed by
		// the slot of the view that holds the include, here the root at 0.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
		// Binds the include named layout_toolbar_battle inside the root to slot 1, as a binding
		// for R.layout.layout_toolbar_battle.
		sIncludes.setIncludes(0, new String[] {"layout_toolbar_battle"},
			new int[] { 1 },
			new int[] { R.layout.layout_toolbar_battle });
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.quiz_progress_layout, 2);
		sViewsWithIds.put(R.id.player_answers_container, 3);
		sViewsWithIds.put(R.id.player_answers, 4);
		sViewsWithIds.put(R.id.player_image_bg, 5);
		sViewsWithIds.put(R.id.player_image, 6);
		sViewsWithIds.put(R.id.opponent_answers_container, 7);
		sViewsWithIds.put(R.id.opponent_answers, 8);
		sViewsWithIds.put(R.id.opponent_image_bg, 9);
		sViewsWithIds.put(R.id.opponent_image, 10);
		sViewsWithIds.put(R.id.opponent_name, 11);
		sViewsWithIds.put(R.id.your_name, 12);
		sViewsWithIds.put(R.id.progressbar, 13);
		sViewsWithIds.put(R.id.container, 14);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout linearLayout;
	// nonzero while bindings are pending; bit 0x1 belongs to the included toolbar
	private long mDirtyFlags = -1L;

	public QuizBattleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private QuizBattleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field is declared here, while the binding classes in this package without
		// includes pass 0.
		super(bindingComponent, root, 1
			, (android.widget.FrameLayout) bindings[14]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.ImageView) bindings[10]
			, (android.view.View) bindings[9]
			, (android.widget.TextView) bindings[11]
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.ImageView) bindings[6]
			, (android.view.View) bindings[5]
			, (android.widget.ProgressBar) bindings[13]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (AssistantMenuBinding2) bindings[1]
			, (android.widget.TextView) bindings[12]
			);
		this.linearLayout = (android.widget.LinearLayout) bindings[0];
		this.linearLayout.setTag(null);
		// Registers the toolbar as a child so its lifecycle follows this binding; it must come
		// after the superclass constructor sets assistantMenu.
		setContainedBinding(this.assistantMenu);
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
		// Runs the toolbar's pending bindings after this flag is cleared, so one executeBindings
		// pass covers both.
		ViewDataBinding.executeBindingsOn(assistantMenu);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Checked outside the lock, because the child guards its own flag.
		if (assistantMenu.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets bit 0x2 for this binding's own work; the toolbar is invalidated on its own
				// on the next line.
				mDirtyFlags = 0x2L;
		}
		assistantMenu.invalidateAll();
		requestRebind();
	}

}

/*
 * Concrete binding for a leaderboard screen: a NestedScrollView root, a ConstraintLayout holding
 * three included item_winner_gmq_leaderboard cards, two guidelines and a RecyclerView. The
 * constructor maps eight slots, registers the three card bindings as children, then invalidates.
 * Each binding method also forwards to the cards: invalidateAll dirties them, executeBindings runs
 * their pending work, and hasPendingBindings is true if this binding or any card has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public class GmqLeaderboardBinding extends GmqEventsScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the screen reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;

    public GmqLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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
            this.mDirtyFlags = 0L;
        }

        // Each included card runs its own pending bindings here, since its state is tracked by its
        // own flags and not by this binding's.
        ViewDataBinding.executeBindingsOn(this.firstEventCard);
        ViewDataBinding.executeBindingsOn(this.secondEventCard);
        ViewDataBinding.executeBindingsOn(this.thirdEventCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked in order with early returns, so later cards are only queried while earlier ones
        // are clean.
        if (this.firstEventCard.hasPendingBindings()) {
            return true;
        } else if (this.secondEventCard.hasPendingBindings()) {
            return true;
        } else {
            return this.thirdEventCard.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, just above bits 0 to 2 that match the three local fields passed to the
            // base constructor.
            this.mDirtyFlags = 8L;
        }

        this.firstEventCard.invalidateAll();
        this.secondEventCard.invalidateAll();
        this.thirdEventCard.invalidateAll();
        this.requestRebind();
    }

    private GmqLeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three included cards; slots follow mapBindings: 0 scroll
        // view, 1 content layout, 2 to 4 cards, 5 and 6 guidelines, 7 RecyclerView.
        super(bindingComponent, root, 3, (Guideline) bindings[5], (Guideline) bindings[6],
                (NestedScrollView) bindings[0], (RecyclerView) bindings[7],
                (EventCardBinding) bindings[2], (EventCardBinding) bindings[3],
                (EventCardBinding) bindings[4], (ConstraintLayout) bindings[1]);

        this.scrollView.setTag(null);

        // Making each card a contained binding routes its rebind requests through this binding.
        this.setContainedBinding(this.firstEventCard);

        this.setContainedBinding(this.secondEventCard);

        this.setContainedBinding(this.thirdEventCard);

        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The three includes sit inside the view at slot 1 and land in slots 2, 3 and 4, each
        // inflated from item_winner_gmq_leaderboard.
        includes.setIncludes(1, new String[]{"item_winner_gmq_leaderboard", "item_winner_gmq_leaderboard", "item_winner_gmq_leaderboard"}, new int[]{2, 3, 4}, new int[]{R.layout.item_winner_gmq_leaderboard, R.layout.item_winner_gmq_leaderboard, R.layout.item_winner_gmq_leaderboard});
        viewsWithIds = new SparseIntArray();
        // Plain ids take slots 5 to 7, after the included cards.
        viewsWithIds.put(R.id.guide_winner_divider_1, 5);
        viewsWithIds.put(R.id.guide_winner_divider_2, 6);
        viewsWithIds.put(R.id.recyclerView, 7);
    }
}

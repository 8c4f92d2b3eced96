/*
 * Binds a waiting dialog whose ConstraintLayout root holds an opponent badge view, three
 * badge-count views, a circular counter image with its text, a waiting text and a cancel button.
 * The public constructor collects the views into a nine-slot array by id. The private one casts
 * each slot to the type the parent class expects, passes the slots up in that order, then marks
 * the root and queues a first rebind. Binding state is a single flag word guarded by the instance
 * lock; setting, checking and clearing it is the only work done, as no data reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class BadgeCounterBinding extends DialogWaitingForOpponentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 follow the order of these ids; the root takes slot 0 and has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_view, 1);
        sViewsWithIds.put(R.id.mastery_badge_view, 2);
        sViewsWithIds.put(R.id.diamond_badge_view, 3);
        sViewsWithIds.put(R.id.star_badge_view, 4);
        sViewsWithIds.put(R.id.counter_imageView, 5);
        sViewsWithIds.put(R.id.counter_textView, 6);
        sViewsWithIds.put(R.id.waiting_for_textView, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
    }

    /**
     * -1L keeps every bit set before construction finishes, so the object counts as pending from
     * the start.
     */
    private long dirtyFlags = -1L;

    public BadgeCounterBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots hold the root and eight mapped children; a smaller count would leave some ids
        // with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BadgeCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: slot 1 goes first,
        // then the button in slot 8. The three badge-count views share one type, so reordering
        // slots 3, 2 and 4 would not fail a cast but would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (com.evsaria.program.ssp.battle.customview.OpponentBadgeView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.evsaria.program.ssp.util.customview.BadgeCountView) bindings[3]
            , (com.evsaria.program.ssp.util.customview.BadgeCountView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evsaria.program.ssp.util.customview.BadgeCountView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; executeBindings is the only place that sets it
            // back to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the count passed up is 0), so change callbacks never
        // request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a player-score card, a MaterialCardView root holding an answers list, a player image, a
 * name and a score text, by passing four id-tagged views to the parent binding. No variables or
 * observable fields are used. Construction maps the views into a five-slot array, tags the root
 * and requests the first rebind, and dirtyFlags then records whether that rebind is still
 * outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class PlayerScoreBinding extends TopicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // mapBindings gets 5 slots: the card root at slot 0 and these four ids at slots 1 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.player_answers, 1);
        viewsWithIds.put(R.id.player_image, 2);
        viewsWithIds.put(R.id.player_name, 3);
        viewsWithIds.put(R.id.player_scores_text, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id but stores no variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The whole rebind is clearing the flags.
                dirtyFlags = 0;
        }
    }
    public PlayerScoreBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewsWithIds));
    }
    private PlayerScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots pass in index order, 1 through 4, which matches the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[4]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The card's tag is cleared, then setRootTag places this binding on the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Invalidation comes last so the rebind it schedules sees every field set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // True until the first executeBindings, because dirtyFlags starts at all ones and
                // invalidateAll sets it to 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is set; requestRebind schedules the pass that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

/*
 * Binds a tournament instruction screen: a ConstraintLayout root in slot 0 and, by id, a toolbar
 * ComposeView, a progress bar, an HtmlTextView and two guidelines in slots 1 to 5. The five
 * id-mapped views go to ProgressHtmlBinding and the root is kept privately. No values are bound,
 * so invalidateAll sets a dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public class TournamentInstructionBindingImpl extends ProgressHtmlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar id belongs to a ComposeView, as the cast in the constructor shows.
        sViewsWithIds.put(R.id.toolbar_tournament_instruction, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.tournament_instruction_tv, 3);
        sViewsWithIds.put(R.id.guide_start, 4);
        sViewsWithIds.put(R.id.guide_end, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TournamentInstructionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TournamentInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // guide_end (slot 5) is passed before guide_start (slot 4); both are Guideline, so a swap
        // would not fail any cast.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (ProgressBar) bindings[2]
            , (ComposeView) bindings[1]
            , (HtmlTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // rebind
        synchronized(this) {
            // Stays nonzero until executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1;
}

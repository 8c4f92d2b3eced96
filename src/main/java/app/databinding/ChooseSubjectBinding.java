/*
 * Binds a subject-choosing screen whose ConstraintLayout root holds nine id-tagged views,
 * including a chip group, a recycler view, a ComposeView and a save button, and passes them to the
 * parent binding. No variables or observable fields are bound. The only state is dirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under the object's
 * lock. Construction maps the views, casts them into the parent, tags the root and then requests
 * the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class ChooseSubjectBinding extends TournamentSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // These ids fill slots 1 to 9 in the order listed. Slot 0 is reserved for the root, which
        // is why mapBindings is asked for 10 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading_Layout, 1);
        viewsWithIds.put(R.id.constraintLayout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.item_choose_subject_text_view, 4);
        viewsWithIds.put(R.id.chipGroup, 5);
        viewsWithIds.put(R.id.total_subject_selected_text_view, 6);
        viewsWithIds.put(R.id.recyclerView, 7);
        viewsWithIds.put(R.id.constraintLayout2, 8);
        viewsWithIds.put(R.id.save_button, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count handed to super is 0 and nothing is
        // observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, since no variable is held.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole pass; no values are pushed to the views.
                dirtyFlags = 0;
        }
    }
    public ChooseSubjectBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includes, viewsWithIds));
    }
    private ChooseSubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order, not by slot: slot 5, the chip group, is first
        // and slot 6 is last. A view whose class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag places this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, since dirtyFlags begins as all ones and invalidateAll then sets it to
            // 1, and stays true until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0; requestRebind schedules executeBindings, which clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

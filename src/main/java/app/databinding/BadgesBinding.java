/*
 * Binds a toolbar-and-badges layout with a ConstraintLayout root, handing ten id-tagged child
 * views to the parent binding while holding no variables or observable fields. The public
 * constructor has mapBindings fill an eleven-slot array. The private constructor casts those slots
 * into the parent's view fields, tags the root and requests the first rebind. dirtyFlags is the
 * only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class BadgesBinding extends AssistantMenuBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id is paired with its slot in the array mapBindings returns. Slot 0 is kept for the
        // root, so these ten ids fill slots 1 to 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.settings, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.dummy, 3);
        viewsWithIds.put(R.id.badge, 4);
        viewsWithIds.put(R.id.diamond_icon, 5);
        viewsWithIds.put(R.id.num_of_badges, 6);
        viewsWithIds.put(R.id.toolbar_title, 7);
        viewsWithIds.put(R.id.battle_time, 8);
        viewsWithIds.put(R.id.assistant_menu, 9);
        viewsWithIds.put(R.id.badges_layout, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public BadgesBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 11 is the slot count, the root plus the ten ids above, so adding a mapped view means
        // raising this number too.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, includes, viewsWithIds));
    }

    private BadgesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 9 comes
        // first and slot 7 last. The leading 0 tells the base class no observable fields are
        // tracked.
        super(bindingComponent, root, 0
                , (com.evsaria.program.ssp.util.customview.AssistantMenuView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing bindings only marks the binding
            // clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because dirtyFlags starts as
            // all ones and the constructor's invalidateAll sets it to 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; requestRebind then schedules executeBindings, which sets the
            // flags back to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

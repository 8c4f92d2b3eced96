/*
 * Binds a screen built from three copies of the same included event layout, each with its own
 * CardLogoBindingBase child. The constructor maps four slots, wires the three includes as children
 * of this binding and triggers invalidateAll, which marks this binding dirty, invalidates each
 * child and schedules a rebind. executeBindings clears the flag and runs each child's bindings.
 * hasPendingBindings is true while this binding or any child has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class GmqEventsBindingImpl extends GmqEventsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root ConstraintLayout, and the three includes inside it take
        // slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes share one layout resource; only their slot numbers tell them apart.
        sIncludes.setIncludes(0, 
            new String[] {"layout_gmq_events", "layout_gmq_events", "layout_gmq_events"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_gmq_events, R.layout.layout_gmq_events, R.layout.layout_gmq_events});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public GmqEventsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GmqEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three slots share one type, so passing them in a different order would hand another
        // include to each field without any cast failing.
        super(bindingComponent, root, 3
            , (CardLogoBindingBase) bindings[2]
            , (CardLogoBindingBase) bindings[1]
            , (CardLogoBindingBase) bindings[3]
            );
        // Each include is linked as a child of this binding before the first invalidateAll reaches
        // it.
        this.setContainedBinding(this.firstEvent);
        this.setContainedBinding(this.secondEvent);
        this.setContainedBinding(this.thirdEvent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind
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
            this.dirtyFlags = 0;
        }
        // Only the children have bindings to run; this layout binds no values of its own.
        ViewDataBinding.executeBindingsOn(this.secondEvent);
        ViewDataBinding.executeBindingsOn(this.firstEvent);
        ViewDataBinding.executeBindingsOn(this.thirdEvent);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work; children are checked outside this object's
        // lock.
        if (secondEvent.hasPendingBindings()) {
            return true;
        }
        if (firstEvent.hasPendingBindings()) {
            return true;
        }
        if (thirdEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // rebind
        synchronized(this) {
            // Nonzero, so hasPendingBindings reports work until executeBindings sets it back to 0.
            this.dirtyFlags = 8;
        }
        this.secondEvent.invalidateAll();
        this.firstEvent.invalidateAll();
        this.thirdEvent.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1;
}

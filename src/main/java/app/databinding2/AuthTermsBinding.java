/*
 * Binds the auth terms layout, which holds an included app bar, a web view and a
 * checkbox-and-button footer. The public constructor maps the inflated tree into a ten-slot array.
 * The private one passes the slots to WebContentBinding, registers the included toolbar binding as
 * a child and marks everything dirty. No variables are bound, so executeBindings only clears the
 * dirty state and forwards to the toolbar. hasPendingBindings and invalidateAll also cover the
 * toolbar, so the pair stays in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class AuthTermsBinding extends WebContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until its first
     * executeBindings. Reads and writes happen under this binding's lock.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinator;
    private final ConstraintLayout constraintRoot;

    static {
        // The size 10 matches the slot array. Slot 1, the constraint root, contains one include,
        // layout_auth_appbar, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"layout_auth_appbar"}, new int[]{3}, new int[]{R.layout.layout_auth_appbar});
        // Maps each view id to its slot, so after mapping bindings[4] is the content web view and
        // bindings[9] is the continue button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.content_WebView, 4);
        sViewsWithIds.put(R.id.bottom_Layout, 5);
        sViewsWithIds.put(R.id.terms_Layout, 6);
        sViewsWithIds.put(R.id.terms_CheckBox, 7);
        sViewsWithIds.put(R.id.terms_TextView, 8);
        sViewsWithIds.put(R.id.continue_Button, 9);
    }

    public AuthTermsBinding(DataBindingComponent bindingComponent, View view) {
        // The count 10 must be one more than the highest slot used, here 9, or mapping would index
        // past the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no object change ever triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because the layout declares no variables
        // to set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar runs. An invalidateAll that arrives
            // afterwards sets the flag again and is not lost.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar counts as pending for the whole screen.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only zero or non-zero is ever tested, so the value 2 just marks this binding dirty.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private AuthTermsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 1. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, view, 1, (AuthAppBarBinding)bindings[3], (ConstraintLayout)bindings[5], (WebView)bindings[4], (Button)bindings[9], (View)bindings[2], (CheckBox)bindings[7], (ConstraintLayout)bindings[6], (TextView)bindings[8]);
        // Makes the toolbar binding a child of this one so it follows this binding's lifecycle
        // handling.
        this.setContainedBinding(this.toolbar);
        this.coordinator = (CoordinatorLayout)bindings[0];
        // Clears the tag the library used to find the view during mapping.
        this.coordinator.setTag(null);
        this.constraintRoot = (ConstraintLayout)bindings[1];
        this.constraintRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        this.setRootTag(view);
        this.invalidateAll();
    }
}

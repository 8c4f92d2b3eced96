/*
 * Binds the complete-sign-up layout to FragmentAuthCompleteSignUpBinding. The static table gives
 * six view ids their binding slots, the public constructor has ViewDataBinding walk the inflated
 * tree into an array of that size, and the private constructor casts each slot into the parent's
 * typed fields. No expressions or variables are bound, so dirtyFlags is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and both do so under
 * this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AuthCompleteSignUpBindingImpl extends FragmentAuthCompleteSignUpBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    /**
     * The root view, kept here because the parent class has no field for it.
     */
    private final CoordinatorLayout coordinatorLayout;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 6. For example,
        // confirm_password_textInputEditText lands in slot 5, which is the first view handed to
        // the parent constructor.
        sViewsWithIds.put(R.id.loading_Layout, 1);
        sViewsWithIds.put(R.id.password_textInputLayout, 2);
        sViewsWithIds.put(R.id.password_textInputEditText, 3);
        sViewsWithIds.put(R.id.confirm_password_textInputLayout, 4);
        sViewsWithIds.put(R.id.confirm_password_textInputEditText, 5);
        sViewsWithIds.put(R.id.sign_up_button, 6);
    }

    public AuthCompleteSignUpBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The count 7 is the root slot plus the six ids, that is, the highest slot plus one. A
        // smaller count leaves no room for the highest slot and fails with an index error.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private AuthCompleteSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the parent constructor's parameter order, not the slot numbers. Each
        // cast throws ClassCastException if the inflated view in that slot has another type.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (View) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (MaterialButton) bindings[6]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the root's tag removes the marker used to find it during mapping; setRootTag
        // then stores this binding on the root view so it can be looked up from the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings()
    {
        // Only resets the flags; there are no view updates to perform.
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets the single dirty bit. requestRebind is called after the lock is released, so
            // the monitor is not held while the rebind is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}

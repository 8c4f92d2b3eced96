/*
 * Binds a purchase confirmation dialog with a text and a MaterialButton under a ConstraintLayout.
 * The root is not held in a field here: slot 0 goes straight to the base binding along with the
 * two id-mapped views. The constructor then clears dialogLayout's marker tag. A rebind writes
 * nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class PurchaseDoneBinding extends SuccessfulSubscriptionBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.purchased_textView, 1);
        viewIds.put(R.id.done_button, 2);
    }
    
    private long mDirtyFlags = -1L;
    
    public PurchaseDoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, purchased_textView at 1 and done_button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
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
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    private PurchaseDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to MaterialButton, so done_button must be that class. Slot 0, the root,
        // is cast to ConstraintLayout.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dialogLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding is idle only after its first
        // execute.
        invalidateAll();
    }
}

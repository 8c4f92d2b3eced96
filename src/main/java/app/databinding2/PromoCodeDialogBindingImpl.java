/*
 * Concrete binding for the promo code dialog. mapBindings fills a five-slot array from the id
 * table, and the private constructor casts the slots into the parent's fields, passing slot 0
 * itself as rootLayout instead of keeping a separate root field. With no variables or observed
 * fields, mDirtyFlags alone tracks pending work between invalidateAll and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class PromoCodeDialogBindingImpl extends PromoCodeDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout, and ids 1 to 4 must agree with the casts below; for
        // example, slot 3 becomes codeEditText and slot 2 the discarded input layout.
        sViewsWithIds.put(R.id.back_imageView, 1);
        sViewsWithIds.put(R.id.code_inputLayout, 2);
        sViewsWithIds.put(R.id.code_editText, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public PromoCodeDialogBindingImpl(DataBindingComponent bindingComponent , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromoCodeDialogBindingImpl(DataBindingComponent bindingComponent , View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout was already set by the super constructor from slot 0, so its tag is cleared
        // through that field before setRootTag records this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Setting the flag to 1 before requestRebind makes hasPendingBindings true until the
        // scheduled executeBindings resets it.
        requestRebind();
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
}

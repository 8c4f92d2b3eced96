/*
 * Binds a spinner row with a label and a spinner, and binds no data. The public constructor scans
 * the root once with mapBindings. The private constructor casts the root and both views and passes
 * them to TransactionFilterBinding. It then clears the root's tag through the inherited
 * filterLayout reference and flags a rebind. executeBindings only resets the dirty flag.
 */
package app.databinding2;

import android.view.View;

import com.evsaria.R;

public class SpinnerItemBinding2 extends TransactionFilterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the text and spinner ids in slots 1 and 2. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.spinner, 2);
    }


    public SpinnerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 3 is the root slot plus the two id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private SpinnerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The root in slot 0 goes to the superclass as a LinearLayoutCompat, between the spinner
        // and the text. The cast fails if the layout root has another type.
        super(bindingComponent, root, 0
                , (android.widget.Spinner) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // No local root field is declared here. The tag is cleared on the inherited filterLayout.
        this.filterLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer and leaves the flags at 0x1 until executeBindings
        // clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a filter bar made of a label, a spinner and a dropdown icon, and binds no data. The public
 * constructor scans the root once with mapBindings. The private constructor casts the slots and
 * passes them to ImageSpinnerBinding, then tags the root and marks a rebind as pending.
 * executeBindings only resets the dirty flag and updates no view.
 */
package app.databinding2;

import android.view.View;

import com.evsaria.R;

public class FilterBarBinding extends ImageSpinnerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the text, spinner and dropdown ids in slots 1 to 3. Slot 0 stays for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_textview, 1);
        sViewsWithIds.put(R.id.filter_spinner, 2);
        sViewsWithIds.put(R.id.filter_dropdown, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FilterBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 4 covers the root slot and the three id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private FilterBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The slots are passed in reverse (3, 2, 1) because the superclass takes the image first,
        // then the spinner, then the text.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Spinner) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The cast requires the layout root in slot 0 to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the all-ones initializer and leaves the flags at 0x1 until
        // executeBindings sets them to 0.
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
        // Returns true for any id yet keeps no value, so calling it has no effect on the views.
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

/*
 * Binds an entry layout whose ConstraintLayout root holds one EditText, six AuthOtpItemView cells
 * and a plain View. All are looked up by id and handed to the superclass. No variables or observed
 * fields exist, so after construction the state is a single dirty flag guarded by the instance
 * lock. invalidateAll raises it and requests a rebind, executeBindings lowers it, and
 * hasPendingBindings reads it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class OtpInputBinding extends AuthOtpBinding2 {
    private OtpInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six cells come first, in slot order 2 to 7, then the EditText from slot 1 and the
        // View from slot 8.
        super(bindingComponent, root, 0
                , (com.evsaria.auth.customui.AuthOtpItemView) bindings[2]
                , (com.evsaria.auth.customui.AuthOtpItemView) bindings[3]
                , (com.evsaria.auth.customui.AuthOtpItemView) bindings[4]
                , (com.evsaria.auth.customui.AuthOtpItemView) bindings[5]
                , (com.evsaria.auth.customui.AuthOtpItemView) bindings[6]
                , (com.evsaria.auth.customui.AuthOtpItemView) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.view.View) bindings[8]
        );
        // Slot 0 holds the root itself, so the root has no entry in viewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public OtpInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots: the root plus the eight ids below, numbered 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.token_editText, 1);
        viewsWithIds.put(R.id.itemView1, 2);
        viewsWithIds.put(R.id.itemView2, 3);
        viewsWithIds.put(R.id.itemView3, 4);
        viewsWithIds.put(R.id.itemView4, 5);
        viewsWithIds.put(R.id.itemView5, 6);
        viewsWithIds.put(R.id.itemView6, 7);
        viewsWithIds.put(R.id.underline_view, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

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
        // Nothing is bound, so executing only marks the binding clean. The lock keeps this write
        // ordered with invalidateAll called from another thread.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 1;
        }
        requestRebind();
    }

}

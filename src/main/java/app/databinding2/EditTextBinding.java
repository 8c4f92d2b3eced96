/*
 * Wraps a layout of a root ConstraintLayout with an edit text and a separate view, binding no data
 * into them. mapBindings fills three slots. Slots 2 and 1 go to
 * LayoutProfileVerificationTokenItemBinding in that order, slot 0 is kept as the root, and the
 * dirty-flag methods only track the rebind scheduled at construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;

public class EditTextBinding extends LayoutProfileVerificationTokenItemBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.editText, 1);
        VIEW_IDS.put(R.id.bottom_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public EditTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }
    private EditTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is the superclass's: the view at slot 2 comes before the edit text at slot 1.
        super(bindingComponent, view, 0
            , (View) bindings[2]
            , (EditText) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view carries no binding
        // marker afterwards.
        this.rootLayout.setTag(null);
        setRootTag(view);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // Sets the flag back to 1 on each call; requestRebind does not schedule a second pass
        // while one is already pending.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}

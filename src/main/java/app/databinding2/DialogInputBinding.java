/*
 * Binds a dialog with a panel, a title, a text input and a confirm button by finding six views
 * once and handing them to its base class. There are no includes, so only the id map guides
 * mapBindings, and the root ConstraintLayout is passed from slot 0. No variables or child bindings
 * exist, so the refresh methods only set, test or clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DialogInputBinding extends PaystackDialogInputBinding  {

    private static final IncludedLayouts includes = null;

    /**
     * Declared before the static block, so the map already exists when the block fills it.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    
    // View ids mapped to their slot in the bindings array
    static {
        viewIds.put(R.id.panel_view, 1);
        viewIds.put(R.id.title_textView, 2);
        viewIds.put(R.id.inputLayout, 3);
        viewIds.put(R.id.editText, 4);
        viewIds.put(R.id.confirm_button, 5);
    }

    private long dirtyFlags = -1;

    public DialogInputBinding(DataBindingComponent bindingComponent, View root) {

        // There are six slots: the root at 0 plus the five mapped ids, the highest index being 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is pending.
            if (dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private DialogInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (MaterialButton) bindings[5],(TextInputEditText) bindings[4],(TextInputLayout) bindings[3],(LinearLayoutCompat) bindings[1],(ConstraintLayout) bindings[0],(TextView) bindings[2]);

        // Clears the binding tag on the root view now that mapBindings has read it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Concrete binding for the sync dialog, with no variables or expressions. mapBindings fills four
 * slots: slot 0 is the root RelativeLayout and slots 1 to 3 are the views keyed by id. The private
 * constructor passes these slots to the base class. Rebinding only sets dirtyFlags to a single bit
 * and then back to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class SyncDialogBindingImpl extends SyncDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.dialog_Layout, 1);
        viewsWithIds.put(R.id.sync_now_Button, 2);
        viewsWithIds.put(R.id.learn_more_TextView, 3);
    }

    private long dirtyFlags = -1;
    public SyncDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private SyncDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the view under dialog_Layout, is cast to LinearLayout and goes to dialogModal,
        // while the root from slot 0 becomes dialogLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (Button) bindings[2]
            );
        // The root RelativeLayout is dialogLayout, so its tag is cleared before this binding is
        // stored on the root view.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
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
    }

}

/*
 * Concrete binding for a message row rooted in a LinearLayout. Six view ids map to slots 1 to 6,
 * mapBindings fills a seven-slot array, and the private constructor passes the six views to the
 * superclass in its own order, clears the root tag and marks the binding dirty. executeBindings
 * sets no view values; it only resets the dirty flag to zero.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class MessageItemBinding5 extends MessageItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.dateOfMessage, 1);
        viewsWithIds.put(R.id.avatar, 2);
        viewsWithIds.put(R.id.sender, 3);
        viewsWithIds.put(R.id.ic_file, 4);
        viewsWithIds.put(R.id.file_name, 5);
        viewsWithIds.put(R.id.date, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public MessageItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the root in slot 0 plus the six ids listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private MessageItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from slots 2, 6, 1, 5, 4, 3, matching the superclass parameter
        // order. Four of them are TextViews, so a wrong index still compiles.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag and then requests a rebind through requestRebind().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction (-1, then 1) until executeBindings sets it to
            // 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a header layout made of a LinearLayout root and one title text view, both handed to the
 * parent class. The constructor maps two slots, clears the root's tag, attaches itself and flags a
 * first pass. The other methods only set, test and clear that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class HeaderTitleBinding extends LinearLabelAltBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title takes slot 1; the root fills slot 0 without an entry.
        sViewsWithIds.put(R.id.title_TextView, 1);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public HeaderTitleBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing the value, because the layout has no variables to receive
        // it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass does nothing but reset the flag, which leaves hasPendingBindings false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}

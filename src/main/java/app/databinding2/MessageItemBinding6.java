/*
 * Binds a message row whose LinearLayout root holds six child views: two images and four text
 * views. Each is found by id and passed to the superclass. The binding declares no variables or
 * observable fields. After construction its only work is tracking one dirty flag: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class MessageItemBinding6 extends ItemSummaryBinding {
    private MessageItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, taking slots 2, 6, 1, 5, 3, 4. So the first
        // ImageView is R.id.avatar and the second is R.id.thumbnail.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public MessageItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the root at 0 and the six mapped ids at 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.dateOfMessage, 1);
        viewsWithIds.put(R.id.avatar, 2);
        viewsWithIds.put(R.id.sender, 3);
        viewsWithIds.put(R.id.thumbnail, 4);
        viewsWithIds.put(R.id.messageCaption, 5);
        viewsWithIds.put(R.id.date, 6);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing; no field here holds a variable.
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

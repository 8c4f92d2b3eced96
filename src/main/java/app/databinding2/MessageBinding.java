/*
 * Binds an incoming-message row under a LinearLayout root: a date header, avatar, sender,
 * thumbnail, caption and time. The views are found once by id into a seven-slot array and handed
 * to the base binding in its own parameter order. No variables are bound, so a rebind only resets
 * the dirty flags held here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class MessageBinding extends IncomingMessageBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 follow this table. Slot 0 is the root, which gives the seven slots requested
     * below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.dateOfMessage, 1);
        viewIds.put(R.id.avatar, 2);
        viewIds.put(R.id.sender, 3);
        viewIds.put(R.id.thumbnail, 4);
        viewIds.put(R.id.messageCaption, 5);
        viewIds.put(R.id.date, 6);
    }
    
    private long mDirtyFlags = -1L;
    
    private final LinearLayout linearRoot;
    
    public MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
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
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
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
        requestRebind();
    }
    
    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the avatar in slot 2 comes first and the date
        // in slot 6 comes second. The table and this call must change together.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[4]);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

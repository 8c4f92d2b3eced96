/*
 * Binds a message row that also shows a state icon, under a LinearLayout root: date header, state,
 * time, thumbnail, caption and avatar. The hierarchy is mapped once into seven slots, the six
 * views are cast and passed to the base binding, and the root is kept here. A rebind only clears
 * the dirty flags.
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

public class MessageStateBinding extends ImageTextItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Several ids match the incoming-message row but sit in different slots; for example, avatar
     * is slot 6 here and slot 2 there. Slot numbers can't be copied between the two bindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.dateOfMessage, 1);
        viewIds.put(R.id.state, 2);
        viewIds.put(R.id.date, 3);
        viewIds.put(R.id.thumbnail, 4);
        viewIds.put(R.id.messageCaption, 5);
        viewIds.put(R.id.avatar, 6);
    }
    
    private long mDirtyFlags = -1L;
    
    private final LinearLayout linearRoot;
    
    public MessageStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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
    
    private MessageStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three ImageViews arrive from slots 6, 2 and 4 (avatar, state, thumbnail). The base
        // constructor's order decides which field receives each one.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4]);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

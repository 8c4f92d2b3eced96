/*
 * Binds a chat message row to its views. The public constructor scans the inflated hierarchy once
 * into a six-slot array. The private one casts the five id-mapped views and hands them to the base
 * binding, and keeps the LinearLayout root here. No variables or observed fields are read, so a
 * rebind only clears mDirtyFlags.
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
import com.evsaria.util.image.CircularImageView;

public class ChatMessageBinding2 extends CircularAvatarBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each view id maps to its slot in the array mapBindings returns. Slot 0 holds the root, so
     * ids start at 1 and six slots are requested.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.profile_picture_ImageView, 1);
        viewIds.put(R.id.name_TextView, 2);
        viewIds.put(R.id.time_TextView, 3);
        viewIds.put(R.id.more_ImageView, 4);
        viewIds.put(R.id.text_TextView, 5);
    }
    
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings clears it to 0, the only value hasPendingBindings treats as idle.
     */
    private long mDirtyFlags = -1L;
    
    private final LinearLayout linearRoot;
    
    public ChatMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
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
    
    private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4, more_ImageView,
        // comes first and slot 1, the CircularImageView, comes third.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[2], (CircularImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

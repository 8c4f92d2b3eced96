/*
 * Binds a row with a LinearLayout root and six views found by id: an image, four text views and a
 * LinearLayout, with no variables or observed fields. mapBindings fills a seven-slot array from
 * the inflated tree. The private constructor casts the slots, passes six views to the superclass,
 * keeps the root itself and queues the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class MessageItemBinding4 extends SimpleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.dateOfMessageContainer, 1);
        viewIdMap.put(R.id.dateOfMessage, 2);
        viewIdMap.put(R.id.avatar, 3);
        viewIdMap.put(R.id.sender, 4);
        viewIdMap.put(R.id.message, 5);
        viewIdMap.put(R.id.date, 6);
    }
    
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public MessageItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        // Seven slots: the root in slot 0 plus one for each of the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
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
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    private MessageItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: slot 3 comes first
        // and slot 6 second. Changing a slot number in viewIdMap means changing the matching index
        // here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}

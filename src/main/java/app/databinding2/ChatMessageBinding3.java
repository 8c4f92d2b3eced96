/*
 * Binds a row with a LinearLayout root and five views found by id, two images and three text
 * views, with no data variables or observed fields. The public constructor gathers them through
 * mapBindings into a six-slot array. The private constructor casts each slot, passes five views to
 * the superclass, keeps the root itself and queues the first rebind.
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

public class ChatMessageBinding3 extends PlainItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.dateOfMessage, 1);
        viewIdMap.put(R.id.state, 2);
        viewIdMap.put(R.id.date, 3);
        viewIdMap.put(R.id.message, 4);
        viewIdMap.put(R.id.avatar, 5);
    }
    
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ChatMessageBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled by returning true, without storing or using the value.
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


    private ChatMessageBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            );
        // The root arrives in slot 0 but is not a superclass argument, so it is kept here. A cast
        // mismatch in any slot throws ClassCastException before the binding exists.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}

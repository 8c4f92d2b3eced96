/*
 * Binds a LinearLayoutCompat row with an icon, a text view and a RadioButton, with no variables or
 * observed fields. The public constructor collects them through mapBindings into a four-slot
 * array. The private constructor casts the three children and passes them to the superclass, keeps
 * the root from slot 0 and queues the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class RadioItemBinding extends SavedPaymentMethodItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.icon_imageView, 1);
        viewIdMap.put(R.id.textView, 2);
        viewIdMap.put(R.id.radioButton, 3);
    }
    
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public RadioItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        // Four slots: the root at 0, then icon_imageView at 1, textView at 2 and radioButton at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value by returning true, without storing or using them.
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
        // Runs outside the lock, so the scheduling call never holds this binding's monitor.
        requestRebind();
    }


    private RadioItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass order puts the RadioButton from slot 3 before the text view from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RadioButton) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binds the remove-payment-method confirmation dialog layout. Three ids get slots 1 to 3 after the
 * root's slot 0, mapBindings collects the four views, and the private constructor casts them into
 * the parent's fields. With no bound data, the rest of the class only manages one dirty bit under
 * this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class ConfirmRemovePaymentMethodBindingImpl extends DialogConfirmRemovePaymentMethodBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // close_imageView, purchased_textView and yes_button take slots 1, 2 and 3, matching the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.close_imageView, 1);
        sViewsWithIds.put(R.id.purchased_textView, 2);
        sViewsWithIds.put(R.id.yes_button, 3);
    }

    public ConfirmRemovePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ConfirmRemovePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The root ConstraintLayout in slot 0 becomes the parent's rootLayout, so its tag is
        // cleared through that field.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (MaterialButton) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Done last so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id; the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}

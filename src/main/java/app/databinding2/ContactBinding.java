/*
 * Binds a contact row with two images, a name text and a phone text under a ConstraintLayout root.
 * The views are located once through the id table into a five-slot array and handed to the base
 * binding. The binding has no variables, so its lifecycle methods only track a dirty flag.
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

public class ContactBinding extends EvsariaContactBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.name_textView, 2);
        viewIds.put(R.id.phone_textView, 3);
        viewIds.put(R.id.arrow_imageView, 4);
    }
    
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout constraintRoot;
    
    public ContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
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
        // Reads the flag under the same lock the writers use, so a rebind running on another
        // thread sees the current value.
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
    
    private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageViews come from different slots, 4 for arrow_imageView and 1 for imageView.
        // The base constructor's parameter order decides which field each one becomes.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

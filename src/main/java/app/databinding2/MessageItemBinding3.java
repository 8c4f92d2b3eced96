/*
 * Binds a message item row by finding its date header, state image, date and message views under a
 * LinearLayout root and passing them to the TextImageBinding2 base. With no includes or variables,
 * executeBindings only clears the dirty flag and hasPendingBindings only tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evsaria.R;

public class MessageItemBinding3 extends TextImageBinding2  {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    
    // View ids mapped to their slot in the bindings array
    static {
        viewIds.put(R.id.dateOfMessage, 1);
        viewIds.put(R.id.state, 2);
        viewIds.put(R.id.date, 3);
        viewIds.put(R.id.message, 4);
    }

    private long dirtyFlags = -1;

    private final LinearLayout linearLayout;

    public MessageItemBinding3(DataBindingComponent bindingComponent, View root) {

        // There are five slots: the root at 0 and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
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
            if (dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private MessageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's order: slot 3, then 1, then 4, then the image in slot 2.
        super(bindingComponent, root, 0,
            (TextView) bindings[3],(TextView) bindings[1],(TextView) bindings[4],(ImageView) bindings[2]);

        // Slot 0 is the root LinearLayout, found by its binding tag rather than the id map, and
        // that tag is cleared next.
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

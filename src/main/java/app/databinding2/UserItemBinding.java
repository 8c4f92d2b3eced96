/*
 * Binds a user row with a circular image, a name and a follow button by finding them under a
 * ConstraintLayout root and passing them to the CircleButtonBinding base. With no includes or
 * variables, the dirty flag alone decides hasPendingBindings. invalidateAll sets it to 1 and
 * schedules a pass, which resets it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserItemBinding extends CircleButtonBinding  {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    
    // View ids mapped to their slot in the bindings array
    static {
        viewIds.put(R.id.user_image_view, 1);
        viewIds.put(R.id.user_name, 2);
        viewIds.put(R.id.follow_unfollow_button, 3);
    }

    private long dirtyFlags = -1;

    private final ConstraintLayout constraintLayout;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {

        // There are four slots: the root plus ids mapped to 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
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

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 3 goes first, then the image from slot 1 and the name from slot 2,
        // following the base's parameter order.
        super(bindingComponent, root, 0,
            (Button) bindings[3],(CircleImageView) bindings[1],(TextView) bindings[2]);

        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds a navigation header under a LinearLayout root: a circular profile picture, a name text and
 * an edit-profile text. A four-slot mapping finds the three views by id, and the private
 * constructor passes them to the base binding. It then tags the root and schedules a rebind, which
 * only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;

public class NavHeaderBinding extends CircularAvatarHeaderBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.nav_header_profile_pic, 1);
        viewIds.put(R.id.nav_header_name_txt, 2);
        viewIds.put(R.id.nav_header_edit_profile_txt, 3);
    }
    
    private long mDirtyFlags = -1L;
    
    private final LinearLayout linearRoot;
    
    public NavHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, nav_header_profile_pic at 1, the name at 2 and the
        // edit-profile text at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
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
    
    private NavHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to CircularImageView, so the view with nav_header_profile_pic must be
        // that class or construction fails.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (CircularImageView) bindings[1]);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }
}

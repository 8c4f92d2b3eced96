/*
 * Binds one recipient row with a profile image, a name and a delete image, under a constraint
 * root. The public constructor maps four slots, and the private one passes them to
 * ItemPayForSomeoneRecipientBinding in reverse slot order and marks the row dirty. The remaining
 * overrides only track a single dirty flag.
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

public class ProfileItemBinding extends ItemPayForSomeoneRecipientBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the row reports pending work until executeBindings runs. It is guarded by
     * the lock.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout constraintRoot;

    static {
        sIncludes = null;
        // The profile image is in slot 1, the name in slot 2 and the delete icon in slot 3. The
        // root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.delete,3);
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, with nothing to store.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the binding dirty, and requestRebind schedules the pass that clears it.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private ProfileItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slots 3, 2 and 1 in that order, so the delete image comes before the name and the
        // profile image.
        super(bindingComponent, view, 0, (ImageView)bindings[3], (TextView)bindings[2], (ImageView)bindings[1]);
        this.constraintRoot = (ConstraintLayout)bindings[0];
        // Removes the tag that mapping used on the root view.
        this.constraintRoot.setTag(null);
        this.setRootTag(view);
        // Marks the new row dirty so it gets one binding pass.
        this.invalidateAll();
    }
}

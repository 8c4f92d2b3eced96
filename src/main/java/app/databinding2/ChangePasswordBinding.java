/*
 * Binds a layout with two tappable rows, each a layout with a label and an image, plus a continue
 * button, under a LinearLayout root. The public constructor maps the tree into eight slots. The
 * private one passes them to FragmentSecurityProfileBinding in that class's parameter order and
 * schedules a first rebind. No includes or variables exist, so executeBindings only clears the
 * dirty flag and hasPendingBindings only reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class ChangePasswordBinding extends FragmentSecurityProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Initialised to -1 so the binding is pending until executeBindings has run once. It is
     * guarded by the instance lock.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout linearRoot;

    static {
        sIncludes = null;
        // Slots 1 to 3 hold the password row and slots 4 to 6 the security-question row. Slot 7 is
        // the continue button and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changePasswordlayout, 1);
        sViewsWithIds.put(R.id.changePasswordText, 2);
        sViewsWithIds.put(R.id.changePasswordImage, 3);
        sViewsWithIds.put(R.id.changeSecurityQuestionlayout, 4);
        sViewsWithIds.put(R.id.changeSecurityQuestionText, 5);
        sViewsWithIds.put(R.id.changeSecurityQuestionImage, 6);
        sViewsWithIds.put(R.id.continue_button, 7);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View view) {
        // The eight slots run from 0, the root, to 7, the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it, since nothing is declared to bind.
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
            // Any non-zero value marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order differs from the parameter order. For example, the image in slot 3 goes
        // first and the button in slot 7 goes last. Changing either list means changing both
        // together.
        super(bindingComponent, view, 0, (ImageView)bindings[3], (TextView)bindings[2], (ConstraintLayout)bindings[1], (ImageView)bindings[6], (TextView)bindings[5], (ConstraintLayout)bindings[4], (MaterialButton)bindings[7]);
        this.linearRoot = (LinearLayout)bindings[0];
        // Removes the tag that mapping used to locate the root.
        this.linearRoot.setTag(null);
        this.setRootTag(view);
        // Marks the new binding dirty so its first frame runs executeBindings.
        this.invalidateAll();
    }
}

/*
 * Binds a layout with a ConstraintLayout root to SpinnerAvatarBinding. The layout holds an avatar
 * image, a name text, a LinearLayout wrapping a Spinner, and an icon. Construction fills six
 * slots, casts five into the superclass and flags the binding dirty. There are no variables, so
 * the flag is the binding's only state and a rebind just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;

public class ProgramSpinnerBinding extends SpinnerAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five ids take slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_picture_ImageView, 1);
        sViewsWithIds.put(R.id.name_TextView, 2);
        sViewsWithIds.put(R.id.spinner_Layout, 3);
        sViewsWithIds.put(R.id.program_Spinner, 4);
        sViewsWithIds.put(R.id.spinner_icon_ImageView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    public ProgramSpinnerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgramSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is slot 2, 1, 4, 5, 3. Slot 1 must be a CircularImageView and slot
        // 4 a Spinner.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CircularImageView) bindings[1]
            , (Spinner) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            );
        // Momentarily nonzero; invalidateAll sets it to 1.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag value this binding uses; the next line schedules the rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; any id returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; no view values are written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

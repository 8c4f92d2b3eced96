/*
 * Binds a layout with a ConstraintLayout root to ChipGroupBinding. Inside are an inner
 * ConstraintLayout, a label, a ChipGroup and an image. The constructor maps five slots, casts four
 * of them in superclass order and marks the binding dirty. Nothing is bound, so rebinding only
 * clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.chip.ChipGroup;

public class ReminderBinding extends ChipGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four ids take slots 1 to 4. Slot 0 is the outer root, which is a different view from the
        // inner layout at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.reminder_days_label_text_view, 2);
        sViewsWithIds.put(R.id.chipGroup, 3);
        sViewsWithIds.put(R.id.image_view_evsaria_logo_update, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    public ReminderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReminderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is slot 3, 4, 1, 2. Slot 3 must be a ChipGroup and slot 1 a
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // invalidateAll sets this to 1 before the constructor returns.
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
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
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

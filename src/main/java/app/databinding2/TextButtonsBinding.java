/*
 * Binds a layout with a ConstraintLayout root holding two MaterialButtons to
 * ItemPersonalizeLearningRateBinding. The constructor maps three slots, passes the buttons in slot
 * order 2 then 1, and marks the binding dirty; a rebind only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class TextButtonsBinding extends ItemPersonalizeLearningRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // text_button takes slot 1 and recommended_button takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_button, 1);
        sViewsWithIds.put(R.id.recommended_button, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    public TextButtonsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, and both casts require MaterialButton.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            );
        // Replaced by 1 in invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; any id returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the rebind does; hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

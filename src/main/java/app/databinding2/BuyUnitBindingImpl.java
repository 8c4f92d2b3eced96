/*
 * Concrete binding for the buy-unit bottom sheet. It finds the layout's views once through
 * ViewDataBinding.mapBindings and hands them to BottomSheetBuyUnitBinding. The layout has no
 * variables or observed fields, so binding work comes down to one dirty flag. invalidateAll sets
 * the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BuyUnitBindingImpl extends BottomSheetBuyUnitBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed and holds the root
     * ConstraintLayout, so the array needs six slots, 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_imageView, 1);
        sViewsWithIds.put(R.id.currency_text_view, 2);
        sViewsWithIds.put(R.id.buy_unit_inputLayout, 3);
        sViewsWithIds.put(R.id.buy_unit_editText, 4);
        sViewsWithIds.put(R.id.pay_button, 5);

    }

    public BuyUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns six views, indexed as in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BuyUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[5]
            );
        // Clears the tag that data binding placed on the root layout during mapping. setRootTag
        // then stores this binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs at least once even
        // though it has nothing to set.
        invalidateAll();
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}

/*
 * Concrete binding for the bank-account form: mapBindings finds the root and ten views by id, and
 * the constructor casts them and passes them to BankTransferBinding, which keeps six as public
 * fields. No variables or observable fields are bound, so the dirty-flag word is the only state.
 * invalidateAll marks it, requestRebind schedules a pass, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BankAccountFormBinding extends BankTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 10, and slot 0 is the root, which gives the 11 entries requested
        // in the constructor. Adding a view means a new slot and a larger count.
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.bank_inputLayout, 2);
        sViewsWithIds.put(R.id.bank_autoCompleteTextView, 3);
        sViewsWithIds.put(R.id.account_number_inputLayout, 4);
        sViewsWithIds.put(R.id.account_number_editText, 5);
        sViewsWithIds.put(R.id.save_title_textView, 6);
        sViewsWithIds.put(R.id.save_radioGroup, 7);
        sViewsWithIds.put(R.id.yes_save_radioButton, 8);
        sViewsWithIds.put(R.id.no_save_radioButton, 9);
        sViewsWithIds.put(R.id.continue_button, 10);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout mboundView0;

    public BankAccountFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BankAccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the BankTransferBinding parameters: slot 5, the account number field, goes
        // first, and slot 10, the continue button, goes fifth. Swapping two entries of the same
        // type, such as the TextInputLayouts in slots 4 and 2, would compile and run yet put the
        // wrong view in a field.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (AutoCompleteTextView) bindings[3]
                , (TextInputLayout) bindings[2]
                , (MaterialButton) bindings[10]
                , (View) bindings[1]
                , (RadioButton) bindings[9]
                , (RadioGroup) bindings[7]
                , (TextView) bindings[6]
                , (RadioButton) bindings[8]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the word to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the views of a card payment form to a binding that has no bound expressions: card number,
 * expiry and CVV inputs, two radio groups of two buttons each, and a continue button. The public
 * constructor maps seventeen views through viewsWithIds. The private one passes sixteen of them to
 * the superclass in its own argument order, keeps the root CoordinatorLayout itself, tags the root
 * and schedules a rebind. A dirty flag guarded by this is the only changing state, and
 * executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CardPaymentBindingImpl extends CardPaymentFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Holds slot 0 of the mapped array, which is left out of the superclass call and so is kept
     * here.
     */
    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading_layout, 1);
        viewsWithIds.put(R.id.card_number_inputLayout, 2);
        viewsWithIds.put(R.id.card_number_editText, 3);
        viewsWithIds.put(R.id.expiry_date_inputLayout, 4);
        viewsWithIds.put(R.id.expiry_date_editText, 5);
        viewsWithIds.put(R.id.cvv_inputLayout, 6);
        viewsWithIds.put(R.id.cvv_editText, 7);
        viewsWithIds.put(R.id.save_card_title_textView, 8);
        viewsWithIds.put(R.id.save_card_radioGroup, 9);
        viewsWithIds.put(R.id.yes_save_card_radioButton, 10);
        viewsWithIds.put(R.id.no_save_card_radioButton, 11);
        viewsWithIds.put(R.id.renew_title_textView, 12);
        viewsWithIds.put(R.id.renew_radioGroup, 13);
        viewsWithIds.put(R.id.yes_renew_radioButton, 14);
        viewsWithIds.put(R.id.no_renew_radioButton, 15);
        viewsWithIds.put(R.id.continue_button, 16);
    }

    public CardPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 for the root and 1 to 16 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    private CardPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3, the card number
        // edit text, comes first, and slot 16, the continue button, comes third.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (MaterialButton) bindings[16], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (View) bindings[1], (RadioButton) bindings[15], (RadioButton) bindings[11], (RadioGroup) bindings[13], (TextView) bindings[12], (RadioGroup) bindings[9], (TextView) bindings[8], (RadioButton) bindings[14], (RadioButton) bindings[10]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root was located by its tag during mapping, and the tag is cleared now that the
        // field holds it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}

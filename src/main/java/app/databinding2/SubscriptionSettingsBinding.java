/*
 * Binds a subscription settings screen made of plan details, input fields, an auto-renew choice
 * and a payment method list, with no data pushed into the views. mapBindings fills twenty-one
 * slots. The constructor passes twenty of them to FragmentPaymentSettingsBinding in that class's
 * parameter order and keeps the root coordinator itself. The remaining methods only track one
 * dirty bit, because there are no variables or observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SubscriptionSettingsBinding extends FragmentPaymentSettingsBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // The ids take slots 1 to 20 in the order written; slot 0 is the root coordinator, which
        // has no entry here.
        VIEW_IDS = new SparseIntArray();
        // The loading view is slot 1, and the superclass receives it as its eighth argument.
        VIEW_IDS.put(R.id.loading_layout, 1);
        VIEW_IDS.put(R.id.plan_name, 2);
        VIEW_IDS.put(R.id.change_button, 3);
        VIEW_IDS.put(R.id.frequency_inputLayout, 4);
        VIEW_IDS.put(R.id.frequency_editText, 5);
        VIEW_IDS.put(R.id.amount_inputLayout, 6);
        VIEW_IDS.put(R.id.amount_editText, 7);
        VIEW_IDS.put(R.id.renew_title_textView, 8);
        VIEW_IDS.put(R.id.renew_radioGroup, 9);
        // The yes and no radio buttons take slots 10 and 11 and belong to the radio group at slot
        // 9; each is passed separately.
        VIEW_IDS.put(R.id.yes_renew_radioButton, 10);
        VIEW_IDS.put(R.id.no_renew_radioButton, 11);
        VIEW_IDS.put(R.id.next_payment_date_inputLayout, 12);
        VIEW_IDS.put(R.id.next_payment_date_editText, 13);
        VIEW_IDS.put(R.id.float_settings_layout, 14);
        VIEW_IDS.put(R.id.reserve_subscription_text_view, 15);
        VIEW_IDS.put(R.id.see_details_button, 16);
        VIEW_IDS.put(R.id.payment_method_header_layout, 17);
        VIEW_IDS.put(R.id.remove_layout, 18);
        VIEW_IDS.put(R.id.payment_method_recyclerView, 19);
        VIEW_IDS.put(R.id.add_new_payment_method_button, 20);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    // variables
    private long mDirtyFlags = -1L;

    public SubscriptionSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Twenty-one slots: the root plus the twenty ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, INCLUDES, VIEW_IDS));
    }
    private SubscriptionSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass dictates the order, not the slot numbers. For example, bindings[20], the
        // add payment method button, is the first argument, and bindings[10], the yes radio
        // button, is the last. Swapping two entries of the same type would still compile but would
        // wire the wrong views.
        super(bindingComponent, view, 0
            , (MaterialButton) bindings[20]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (MaterialButton) bindings[3]
            , (LinearLayoutCompat) bindings[14]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (View) bindings[1]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[12]
            , (RadioButton) bindings[11]
            , (LinearLayoutCompat) bindings[17]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[2]
            , (LinearLayoutCompat) bindings[18]
            , (RadioGroup) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (MaterialButton) bindings[16]
            , (RadioButton) bindings[10]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tag on the root once it has been captured from slot 0.
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        // Called last, so hasPendingBindings is true until the first executeBindings resets the
        // flag to 0.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // Value 1 is the only bit this class sets after construction.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}

/*
 * Abstract binding for a dialog layout with a title, a text input, a button and a ConstraintLayout
 * container, exposed as public final fields. The two static inflate methods build it from the
 * dialog layout resource, the short one supplying DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaystackDialogInputBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TextInputEditText input;
    public final ConstraintLayout root;
    public final TextView title;

    protected PaystackDialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, TextInputEditText input, TextInputLayout inputLayout,
            LinearLayoutCompat buttonLayout, ConstraintLayout root, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.input = input;
        // root is the ConstraintLayout field, not the View _root passed to super.
        this.root = root;
        this.title = title;
    }

    public static PaystackDialogInputBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set with DataBindingUtil.setDefaultComponent, and
        // is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaystackDialogInputBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The library inflates the layout and creates its registered binding class; the cast
        // throws ClassCastException unless that class extends this one.
        return (PaystackDialogInputBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_input_paystack_data, root, attachToRoot, bindingComponent);
    }
}

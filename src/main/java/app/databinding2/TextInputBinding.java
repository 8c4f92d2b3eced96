/*
 * Abstract data-binding base exposing a Material text input's layout and edit text as public final
 * fields. The constructor assigns them once from views a subclass supplies.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    /**
     * The edit text comes before its layout in the argument list.
     */
    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextInputEditText inputEditText,
                              TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }
}

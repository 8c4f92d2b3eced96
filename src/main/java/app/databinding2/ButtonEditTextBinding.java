/*
 * Abstract data-binding base for a layout holding a button, a relative container, an edit text and
 * a title text. Its constructor hands only the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonEditTextBinding extends ViewDataBinding {

    protected ButtonEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button button,
                                   RelativeLayout container,
                                   EditText input,
                                   TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

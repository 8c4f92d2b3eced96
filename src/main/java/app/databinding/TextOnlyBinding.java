/*
 * A binding type with no fields of its own; its protected constructor takes a message text view
 * after the base binding arguments.
 */
package app.databinding;

import android.view.View;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {

    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

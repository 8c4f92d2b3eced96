/*
 * A binding type with no fields of its own; its protected constructor takes a time text view and a
 * second text view after the base binding arguments.
 */
package app.databinding;

import android.view.View;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView timeText, android.widget.TextView textView42
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

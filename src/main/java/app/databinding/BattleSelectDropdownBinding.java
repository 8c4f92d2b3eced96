/*
 * Wraps the battle select dropdown layout, giving typed access to a spinner, a deck-name text view
 * and a button, and inflates that layout through the two inflate methods.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

public abstract class BattleSelectDropdownBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Spinner spinner;
    public final android.widget.TextView setDeckNameTextView;
    public final com.google.android.material.button.MaterialButton itemTextView;

    /**
     * The button comes first in the argument list even though the spinner is declared first among
     * the fields, so subclasses must follow this argument order.
     */
    protected BattleSelectDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton itemTextView, android.widget.Spinner spinner, android.widget.TextView setDeckNameTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTextView = itemTextView;
        this.spinner = spinner;
        this.setDeckNameTextView = setDeckNameTextView;
    }

    public static BattleSelectDropdownBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil on to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BattleSelectDropdownBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the view_battle_select_dropdown layout under root and casts the result to this
        // type.
        return (BattleSelectDropdownBinding) inflateInternal(inflater, R.layout.view_battle_select_dropdown, root, attachToRoot, bindingComponent);
    }
}

/*
 * Exposes the level text view of the user game level item and inflates item_user_game_level
 * through the inflate overloads; the field is final and set once in the protected constructor.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

public abstract class UserGameLevelBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView levelText;

    protected UserGameLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView levelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelText = levelText;
    }

    public static UserGameLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserGameLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts inflateInternal's result for the item layout to this type; when attachToRoot is
        // true, the item is added to root.
        return (UserGameLevelBinding) inflateInternal(inflater, R.layout.item_user_game_level, root, attachToRoot, bindingComponent);
    }
}

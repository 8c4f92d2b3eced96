/*
 * Gives typed access to the game_assistant_menu layout through nameText, countLayout, icon and
 * petImageView, the last a CircularImageView. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.game_assistant_menu, which builds the binding and
 * passes the views to the constructor. Every view the constructor receives is stored in a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.evsaria.util.image.CircularImageView;

public abstract class GameAssistantMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout countLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CircularImageView petImageView;

    protected GameAssistantMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, ConstraintLayout countLayout, ImageView icon,
            CircularImageView petImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.countLayout = countLayout;
        this.icon = icon;
        this.petImageView = petImageView;
    }

    @NonNull
    public static GameAssistantMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers without a custom
        // component use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameAssistantMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The downcast holds because inflateInternal creates the binding registered for this
        // layout id.
        return (GameAssistantMenuBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.game_assistant_menu, root, attachToRoot, component);
    }
}

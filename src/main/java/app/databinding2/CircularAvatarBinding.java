/*
 * Holds typed references to an avatar row (an admin button, an icon, a title and a circular avatar
 * image), set once through the constructor by a data binding subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;

public abstract class CircularAvatarBinding extends ViewDataBinding {
    public final MaterialButton isAdminButton;
    public final CircularImageView avatarImageView;
    public final ImageView iconImageView;
    public final TextView titleTextView;
    /**
     * Arguments arrive as button, icon, title, avatar, which differs from the field order;
     * subclasses must follow the parameter list.
     */
    protected CircularAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton isAdminButton, ImageView iconImageView, TextView titleTextView,
            CircularImageView avatarImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isAdminButton = isAdminButton;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.avatarImageView = avatarImageView;
    }
}

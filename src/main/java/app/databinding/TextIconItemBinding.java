/*
 * Exposes only the icon and the label of a text-and-icon item; ChallengeAddFriendsDialogBinding
 * holds a binding of this type as friendItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextIconItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    /**
     * There is no inflate method, so a subclass or a containing binding creates it;
     * backgroundImage, container, subtitleText and countText are received but not kept.
     */
    protected TextIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage, ConstraintLayout container, ImageView iconImage,
            TextView labelText, TextView subtitleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}

/*
 * Abstract binding base that holds five views of an avatar row as public final fields: an icon, a
 * circular avatar and three text views. The protected constructor fills them once, after
 * ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;

public abstract class CircularAvatarBinding2 extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;

    protected CircularAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView detailText
        , CircularImageView avatarImage
        , TextView titleText
        , TextView timeText
    ) {
        // Fields are assigned by name, so their order here differs from the parameter order with
        // no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.detailText = detailText;
        this.timeText = timeText;
    }

}

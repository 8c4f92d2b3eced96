/*
 * Holds typed references to an avatar button layout's views: a material button, a plain image, a
 * circular profile picture and a title label. A concrete subclass passes them in after inflation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonAvatarBinding extends ViewDataBinding
{
    public final MaterialButton button;
    public final ImageView imageView;
    public final CircularImageView profilePictureImageView;
    public final TextView titleText;

    /**
     * Arguments are positional and differ from the field order, and the two TextView parameters
     * sit apart. A subclass must pass titleText fourth, not second, or the field will hold the
     * other text view.
     */
    protected ButtonAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button,
                                  TextView textView, ImageView imageView, TextView titleText,
                                  CircularImageView profilePictureImageView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.titleText = titleText;
        this.profilePictureImageView = profilePictureImageView;
    }

}

/*
 * Base binding for a row pairing a title and avatar with a spinner inside a container. The
 * constructor keeps those four as public fields and drops the extra imageView argument, which a
 * subclass must still supply in its slot between spinner and container.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;

public abstract class SpinnerAvatarBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final LinearLayout container;

    protected SpinnerAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, CircularImageView avatarImage, Spinner spinner,
            ImageView imageView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.avatarImage = avatarImage;
        this.spinner = spinner;
        this.container = container;
    }
}

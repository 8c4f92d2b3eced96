/*
 * Holds typed references to a profile header's views: a circular profile image, a name label and a
 * check icon. A concrete subclass supplies them after inflation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding
{
    public final ImageView checkImageView;
    public final TextView nameTextView;
    public final CircularImageView profileImageView;

    /**
     * Views are passed as check image, name, then profile image.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImageView,
                                   TextView nameTextView, CircularImageView profileImageView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImageView = checkImageView;
        this.nameTextView = nameTextView;
        this.profileImageView = profileImageView;
    }

}

/*
 * Holds typed references to the views of a button-style layout (a material button, an icon image,
 * and title and subtitle labels) so callers can use them without looking them up by id. A concrete
 * subclass supplies the views after inflation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding
{
    public final MaterialButton button;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are positional, and the order (button, title, subtitle, icon) differs from the
     * field order. Title and subtitle are both TextView parameters side by side, so swapping them
     * still compiles but wires the wrong field.
     */
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button,
                                  TextView titleText, TextView subtitleText, ImageView iconImage)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

}

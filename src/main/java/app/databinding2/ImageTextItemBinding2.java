/*
 * Abstract binding base whose protected constructor takes an image view, a ConstraintLayout and a
 * title text view after the usual three ViewDataBinding arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

    protected ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewLeft
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

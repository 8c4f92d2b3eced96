/*
 * Exposes an image view and its enclosing ConstraintLayout as fields, set once by the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ConstraintImageBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The root layout comes before the image view in the arguments, the reverse of the field
     * order.
     */
    protected ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

}

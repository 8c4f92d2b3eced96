/*
 * Exposes one LinearLayout container as a field, set in the protected constructor.
 */
package app.databinding;

import android.view.View;

public abstract class LinearContainerBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;

    /**
     * The container is the first of the three views passed in, ahead of an icon and an HTML text
     * view.
     */
    protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.widget.ImageView openProfileIcon, com.evsaria.core.util.customui.HtmlTextView textDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}

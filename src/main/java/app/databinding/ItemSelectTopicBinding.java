/*
 * Abstract binding for the item_select_topic layout, exposing an icon, a title, and top and bottom
 * divider views. The static inflate overloads build it and return its concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class ItemSelectTopicBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final ImageView iconImage;
    public final TextView titleText;
    public final View topDivider;

    /**
     * Both dividers are plain Views, so passing them in the wrong order compiles but swaps them;
     * the order here is icon, top, bottom, title.
     */
    protected ItemSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, View topDivider, View bottomDivider, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
    }

    public static ItemSelectTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_select_topic through inflateInternal with the given component.
     */
    @Deprecated
    public static ItemSelectTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.item_select_topic, root, attachToRoot, component);
    }
}

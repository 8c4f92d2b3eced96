/*
 * Holds the subtitle, label, guideline and icon of an item layout only as constructor parameters,
 * neither keeping nor exposing any of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineItemBinding extends ViewDataBinding {

    /**
     * There is no inflate method, so instances come only from a subclass calling this constructor.
     */
    protected GuidelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subtitleTextView, TextView labelTextView, Guideline guideline, ImageView icon,
            View _all) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

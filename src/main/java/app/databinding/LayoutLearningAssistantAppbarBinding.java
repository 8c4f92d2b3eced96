/*
 * Abstract binding for the layout_learning_assistant_appbar layout, exposing four ImageViews:
 * backImage, logoImage, iconImageView and indicatorImageView. The static inflate overloads build
 * the app bar and return its concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutLearningAssistantAppbarBinding extends ViewDataBinding {

    public final ImageView backImage;

    public final android.widget.ImageView iconImageView;

    public final android.widget.ImageView indicatorImageView;
    public final ImageView logoImage;

    /**
     * Order is profile image, back, logo, icon, indicator; the last four are all ImageViews, so a
     * misordered argument compiles unnoticed.
     */
    protected LayoutLearningAssistantAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView profileImage, ImageView backImage, ImageView logoImage, android.widget.ImageView iconImageView, android.widget.ImageView indicatorImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.indicatorImageView = indicatorImageView;
        this.backImage = backImage;
        this.logoImage = logoImage;
    }

    public static LayoutLearningAssistantAppbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.layout_learning_assistant_appbar through inflateInternal; attachToRoot
     * decides whether the view joins root.
     */
    @Deprecated
    public static LayoutLearningAssistantAppbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.layout_learning_assistant_appbar, root, attachToRoot, component);
    }
}

/*
 * Exposes four views of the insights screen layout as public fields and inflates that layout into
 * a binding of this type. The static inflate methods hand the layout to
 * ViewDataBinding.inflateInternal, which builds the view tree and the concrete binding. That
 * binding calls the protected constructor with its views in parameter order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityInsightsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes subtitleView and titleLayout but keeps no field for them. A subclass must still pass
     * every view in exactly this order.
     */
    protected ActivityInsightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, CircularImageView avatarImage, TabLayout tabLayout,
            TextView subtitleView, ConstraintLayout titleLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new root is left detached for the
        // caller to add or set as content.
        return ViewDataBinding.<ActivityInsightsBinding>inflateInternal(inflater, R.layout.activity_insights, null, false, component);
    }
}

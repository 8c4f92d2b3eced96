/*
 * Abstract binding for the item_choose_user_type layout, exposing an icon, a title, a subtitle and
 * the root ConstraintLayout as final fields. inflate supplies the default binding component to
 * inflateWithComponent, which inflates the layout through inflateInternal and casts the result to
 * this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class ItemChooseUserTypeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconImageView;
    /**
     * Because the root ConstraintLayout is a field, a caller can set listeners or state on the
     * whole item directly.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;

    protected ItemChooseUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , ConstraintLayout rootLayout
        , TextView titleTextView
        , TextView subtitleTextView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }


    @NonNull
    public static ItemChooseUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * As with LayoutInflater, a non-null parent with attachToRoot false supplies layout params but
     * does not receive the inflated view.
     */
    @NonNull
    @Deprecated
    public static ItemChooseUserTypeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (ItemChooseUserTypeBinding)inflateInternal(inflater, R.layout.item_choose_user_type, parent, attachToRoot, component);
    }
}

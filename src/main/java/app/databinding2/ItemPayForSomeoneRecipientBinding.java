/*
 * Abstract binding for the item_pay_for_someone_recipient layout that exposes two ImageViews,
 * avatarImageView and profileImage, and a name TextView. inflate uses DataBindingUtil's default
 * component and delegates to inflateWithComponent. That method's inflateInternal call builds the
 * concrete binding, which is then cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class ItemPayForSomeoneRecipientBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ImageView profileImage;

    /**
     * Every view passed in is stored. There is no root field, so the item's root is reached
     * through getRoot.
     */
    protected ItemPayForSomeoneRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImageView
        , TextView nameTextView
        , ImageView profileImage
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.nameTextView = nameTextView;
        this.profileImage = profileImage;
    }


    @NonNull
    public static ItemPayForSomeoneRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Variant that takes an explicit binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ItemPayForSomeoneRecipientBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (ItemPayForSomeoneRecipientBinding)inflateInternal(inflater, R.layout.item_pay_for_someone_recipient, parent, attachToRoot, component);
    }
}

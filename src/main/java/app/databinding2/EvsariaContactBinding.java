/*
 * Abstract binding for a contact list item. The constructor stores the contact image and name as
 * public final fields, and inflate builds the concrete binding by passing the default data-binding
 * component to inflateWithComponent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class EvsariaContactBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.ImageView contactImage;
    @NonNull
    public final android.widget.TextView contactName;

    protected EvsariaContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView activeImageView
        , android.widget.ImageView contactImage
        , android.widget.TextView contactName
        , android.widget.TextView contactStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactImage = contactImage;
        this.contactName = contactName;
    }

    /**
     * With attachToRoot false, root still supplies layout parameters, which a list item needs to
     * size itself inside its parent.
     */
    @NonNull
    public static EvsariaContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null default component is passed through unchanged.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes item_evsaria_contact is bound to this class. Any other mapping throws
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static EvsariaContactBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EvsariaContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_evsaria_contact, root, attachToRoot, bindingComponent);
    }

}

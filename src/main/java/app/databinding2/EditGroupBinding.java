/*
 * Exposes the views of the group editing fragment, including an included toolbar binding, a
 * fragment container and a member list, and inflates R.layout.fragment_messaging_edit_group
 * through the data binding runtime. The three-argument inflate forwards the default binding
 * component to the deprecated overload, which calls inflateInternal. The generated subclass then
 * fills every field through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditGroupBinding extends ViewDataBinding {
    public final ImageView cameraIconImageView;
    public final FragmentContainerView fragmentContainer;
    public final CircularImageView groupImageView;
    public final TextInputEditText groupNameEditText;
    public final MaterialButton saveButton;
    public final MaterialButton addMembersButton;
    public final TextView countTextView;
    public final RecyclerView recyclerView;
    /**
     * toolbarLayout is the binding of an included layout, so toolbar views are reached through its
     * fields rather than directly.
     */
    public final AppBarLayoutBinding toolbarLayout;
    /**
     * divider is accepted but not stored; every other argument is assigned to the field of the
     * same name.
     */
    protected EditGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton saveButton, AppBarLayoutBinding toolbarLayout, CircularImageView groupImageView,
            ImageView cameraIconImageView, FragmentContainerView fragmentContainer,
            TextInputEditText groupNameEditText, MaterialButton addMembersButton, View divider,
            TextView countTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.toolbarLayout = toolbarLayout;
        this.groupImageView = groupImageView;
        this.cameraIconImageView = cameraIconImageView;
        this.fragmentContainer = fragmentContainer;
        this.groupNameEditText = groupNameEditText;
        this.addMembersButton = addMembersButton;
        this.countTextView = countTextView;
        this.recyclerView = recyclerView;
    }

    public static EditGroupBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller is
        // responsible for adding getRoot() to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditGroupBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.fragment_messaging_edit_group, root, attachToRoot, component);
    }
}

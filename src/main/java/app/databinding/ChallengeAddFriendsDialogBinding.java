/*
 * Gives typed access to the views of the dialog_challenge_add_friends layout, so callers reach
 * them through fields rather than lookups by id. Both static inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates the layout and passes its views to the
 * constructor of the matching binding subclass. The constructor receives more views than it keeps:
 * searchLayout and friendListLayout are taken but not stored, so they cannot be reached from this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChallengeAddFriendsDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextInputEditText editText;

    /**
     * friendSearch and friendItem hold bindings of included layouts rather than views; the views
     * inside them are reached through those bindings' own fields.
     */
    @NonNull
    public final RecyclerPanelBinding friendSearch;

    @NonNull
    public final TextIconItemBinding friendItem;

    /**
     * Typed as a plain View, so only View methods such as setVisibility are available on it
     * without a cast.
     */
    @NonNull
    public final View loadingLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout outerLayout;

    protected ChallengeAddFriendsDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeButton,
            TextInputEditText editText, TextInputLayout searchLayout,
            ConstraintLayout friendListLayout, RecyclerPanelBinding friendSearch,
            TextIconItemBinding friendItem, View loadingLayout, ConstraintLayout contentLayout,
            ConstraintLayout outerLayout) {
        // _localFieldCount tells the base class how many observed fields to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.editText = editText;
        this.friendSearch = friendSearch;
        this.friendItem = friendItem;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.outerLayout = outerLayout;
    }

    @NonNull
    public static ChallengeAddFriendsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is what callers without a custom
        // component need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so new callers should use the three-argument overload above.
     */
    @NonNull
    @Deprecated
    public static ChallengeAddFriendsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding type tied to this layout id;
        // as with LayoutInflater, attachToRoot adds the new view to root only when root is
        // non-null.
        return (ChallengeAddFriendsDialogBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_challenge_add_friends, root, attachToRoot, component);
    }
}

/*
 * Exposes an invite button, an image and a message text from the challenge-invite fragment layout
 * as public final fields. A subclass hands in the mapped views through the protected constructor,
 * and callers get an instance from inflate, which inflates fragment_challenge_invite.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class ChallengeInviteBinding extends ViewDataBinding {
    @NonNull
    public final Button inviteButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView messageText;

    protected ChallengeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button inviteButton, android.widget.ImageView topicImage, androidx.constraintlayout.widget.ConstraintLayout contentContainer, android.widget.ImageView image
            , android.widget.TextView messageText, android.widget.TextView titleText, android.widget.TextView entityNameText) {
        // The base class receives the root view and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteButton = inviteButton;
        this.image = image;
        this.messageText = messageText;
    }

    @NonNull
    public static ChallengeInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. When attachToRoot is true
        // and root is non-null, the inflated view is added to root before the binding is returned.
        return (ChallengeInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_invite, root, attachToRoot, component);
    }
}

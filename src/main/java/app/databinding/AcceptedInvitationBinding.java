/*
 * Exposes the views of the accepted-invitation dialog as typed fields: an opponent badge, an HTML
 * message view, a content layout, and accept and decline buttons. The fields are final and are set
 * once in the protected constructor. Callers get an instance through either inflate method, and
 * both end in inflateInternal with the dialog_accepted_invitation layout.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

public abstract class AcceptedInvitationBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.button.MaterialButton acceptButton;
    public final com.google.android.material.button.MaterialButton declineButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.evsaria.core.util.customui.HtmlTextView messageHtml;
    public final com.evsaria.program.ssp.battle.customview.OpponentBadgeView opponentBadge;

    /**
     * Argument order differs from field order: the badge and message come first and the buttons
     * last. A subclass must pass its views in this signature order, not in the order the fields
     * are declared.
     */
    protected AcceptedInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evsaria.program.ssp.battle.customview.OpponentBadgeView opponentBadge, com.evsaria.core.util.customui.HtmlTextView messageHtml, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.button.MaterialButton acceptButton, com.google.android.material.button.MaterialButton declineButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.opponentBadge = opponentBadge;
        this.messageHtml = messageHtml;
        this.contentLayout = contentLayout;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
    }

    public static AcceptedInvitationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component, so this is the overload to use
        // when no custom component is set up.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcceptedInvitationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the dialog layout under root, and when attachToRoot is true the inflated view
        // is added to root. The cast relies on inflateInternal returning a binding of this type
        // for that layout.
        return (AcceptedInvitationBinding) inflateInternal(inflater, R.layout.dialog_accepted_invitation, root, attachToRoot, bindingComponent);
    }
}

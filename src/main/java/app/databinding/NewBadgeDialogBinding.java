/*
 * Exposes eleven views of the new-badge dialog as public final fields: accept and share buttons, a
 * motion layout, a toolbar, images and title, subtitle, description and detail texts. The
 * protected constructor takes the full set of views a subclass maps and stores those eleven once.
 * Callers get an instance through inflate, which inflates dialog_new_badge.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class NewBadgeDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton accept;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * Kept as a MotionLayout field, so callers can reach motion-specific methods without a cast.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton shareButton;
    /**
     * The root layout is public here, unlike the private root fields of the concrete bindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.evsaria.program.ssp.util.customview.ToolbarView toolbar;
    @NonNull
    public final android.widget.TextView detailText;

    /**
     * The view arguments are passed positionally, so a subclass must supply them in exactly this
     * parameter order. Each stored field is assigned once below and cannot be reassigned.
     */
    protected NewBadgeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton accept, android.view.View animateview, androidx.appcompat.widget.AppCompatImageView imageIcon, com.airbnb.lottie.LottieAnimationView btnView, android.widget.TextView entityIdText, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView image, androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.motion.widget.MotionLayout motionLayout, android.widget.TextView titleText, androidx.constraintlayout.widget.Barrier barrier2, com.google.android.material.button.MaterialButton shareButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView descriptionText, android.widget.TextView subtitleText, com.evsaria.program.ssp.util.customview.ToolbarView toolbar, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView detailText, android.widget.TextView creditBadgeText) {
        // Base construction comes first so the root and local field count are registered before
        // any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.imageIcon = imageIcon;
        this.image = image;
        this.motionLayout = motionLayout;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.detailText = detailText;
    }

    @NonNull
    public static NewBadgeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the global component, or null when none is
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewBadgeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding created for dialog_new_badge is this class or a
        // subclass. With a null root, attachToRoot has no effect.
        return (NewBadgeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_badge, root, attachToRoot, component);
    }
}

/*
 * Holds the views and nested bindings of the dialog_notification_train layout so callers can reach
 * them without lookups. These are six constraint-layout sections, two image views, a divider, and
 * nested bindings for label rows, a progress list, a count badge, a panel, a label with an icon
 * and a content layout. The constructor takes them in one fixed order and only stores them. The
 * two static inflate methods build the binding: the short one supplies the default component, and
 * the long one inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaria.ssp.R;

public abstract class NotificationTrainDialogBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final LinearLabelBinding acceptButton;

  @androidx.annotation.NonNull
  public final LinearLabelAltBinding notificationText;

  @androidx.annotation.NonNull
  public final ProgressListBinding dropdown;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView badgeImage;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final CountBadgeBindingBase panel;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;

  @androidx.annotation.NonNull
  public final ConstraintPanelBinding statusIcon;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @androidx.annotation.NonNull
  public final LinearLabelBinding secondaryButton;

  @androidx.annotation.NonNull
  public final LinearLabelAltBinding secondaryText;

  @androidx.annotation.NonNull
  public final LabelIconBinding counter;

  @androidx.annotation.NonNull
  public final LinearLabelBinding tertiaryButton;

  @androidx.annotation.NonNull
  public final LinearLabelAltBinding tertiaryText;

  @androidx.annotation.NonNull
  public final ContentLayoutBinding statusView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout trailingLayout;

  /**
   * Parameters are positional and several share a type (three LinearLabelBinding, three
   * LinearLabelAltBinding, six ConstraintLayout, two ImageView), so swapping two of the same type
   * still compiles but wires the wrong view.
   */
  protected NotificationTrainDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull LinearLabelBinding acceptButton,
        @NonNull LinearLabelAltBinding notificationText, @NonNull ProgressListBinding dropdown,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        @NonNull android.widget.ImageView iconImage, @NonNull android.widget.ImageView badgeImage,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout footerLayout,
        @NonNull CountBadgeBindingBase panel, @NonNull View divider,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout actionLayout,
        @NonNull ConstraintPanelBinding statusIcon,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
        @NonNull LinearLabelBinding secondaryButton, @NonNull LinearLabelAltBinding secondaryText,
        @NonNull LabelIconBinding counter, @NonNull LinearLabelBinding tertiaryButton,
        @NonNull LinearLabelAltBinding tertiaryText, @NonNull ContentLayoutBinding statusView,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout trailingLayout, View extraView) {
    // Only the component, root and local field count go up to ViewDataBinding; each view below is
    // just assigned to its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.notificationText = notificationText;
    this.dropdown = dropdown;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.panel = panel;
    this.divider = divider;
    this.actionLayout = actionLayout;
    this.statusIcon = statusIcon;
    this.bottomLayout = bottomLayout;
    this.secondaryButton = secondaryButton;
    this.secondaryText = secondaryText;
    this.counter = counter;
    this.tertiaryButton = tertiaryButton;
    this.tertiaryText = tertiaryText;
    this.statusView = statusView;
    this.trailingLayout = trailingLayout;
  }

  @NonNull
  public static NotificationTrainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so this gives the same result as the long form called
    // with that component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static NotificationTrainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // The cast holds only when the binding built for this layout is a subtype of this class.
    return (NotificationTrainDialogBinding) inflateInternal(inflater, R.layout.dialog_notification_train, root, attachToRoot, component);
  }
}

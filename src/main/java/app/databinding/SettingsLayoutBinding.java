/*
 * Base binding for a settings layout holding the cancel image, help button, items container and
 * two nested CheckBoxLabelBinding objects for included settings rows. Because the rows are child
 * bindings rather than views, callers reach a row's own views through firstSettingsItem or
 * secondSettingsItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
  public final ImageView cancelImageView;

  public final Button helpButton;

  public final LinearLayout itemsLayout;

  /**
   * Child binding for the first included row; SettingsLayoutBindingImpl drives its invalidation
   * and bind passes.
   */
  public final CheckBoxLabelBinding firstSettingsItem;

  public final CheckBoxLabelBinding secondSettingsItem;

  protected SettingsLayoutBinding(Object component, View root, int localFieldCount, RelativeLayout background, ImageView cancelImageView, Constraints constraintTitleMiddle, Button helpButton, ConstraintLayout settingsLayout, LinearLayout itemsLayout, CheckBoxLabelBinding firstSettingsItem, TextView title, CheckBoxLabelBinding secondSettingsItem) {
    super(component, root, localFieldCount);
    this.cancelImageView = cancelImageView;
    this.helpButton = helpButton;
    this.itemsLayout = itemsLayout;
    this.firstSettingsItem = firstSettingsItem;
    this.secondSettingsItem = secondSettingsItem;
  }
}

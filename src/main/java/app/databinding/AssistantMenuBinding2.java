/*
 * Holds direct references to the views of an assistant menu layout so callers can reach them
 * without looking them up by id. A subclass supplies the views through the protected constructor.
 * The constructor passes the binding component, root view and count of observed fields to
 * ViewDataBinding, then stores the views in final fields, so each reference stays fixed for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.util.customview.AssistantMenuView;

public abstract class AssistantMenuBinding2 extends ViewDataBinding {
  public final AssistantMenuView assistantMenu;

  public final AppCompatImageView avatarImage;

  public final Group badgeGroup;

  public final TextView titleText;

  public final Button actionButton;

  public final ImageView closeImage;

  public final TextView messageText;

  protected AssistantMenuBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AssistantMenuView assistantMenu, AppCompatImageView avatarImage, ImageView badgeImage,
      Group badgeGroup, TextView titleText, ImageView statusImage, ImageView overlayImage,
      Button actionButton, ImageView closeImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantMenu = assistantMenu;
    this.avatarImage = avatarImage;
    this.badgeGroup = badgeGroup;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.closeImage = closeImage;
    this.messageText = messageText;
  }
}

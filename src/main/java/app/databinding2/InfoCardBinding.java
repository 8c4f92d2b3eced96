/*
 * Base type for a card layout's binding: subclasses pass the binding component, root view and
 * local field count through to ViewDataBinding, together with the card's avatar, badge and text
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
  protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView congratsText, TextView detailText, TextView headTitle,
      ImageView imageAvatarBadge, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

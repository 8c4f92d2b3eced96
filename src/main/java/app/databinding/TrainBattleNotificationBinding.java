/*
 * Base binding for item_ssp_notification_train_battle, holding the root LinearLayout, an icon and
 * two HtmlTextViews for the title and the message. Subclasses pass the views in and the
 * constructor only stores them. inflate uses the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public abstract class TrainBattleNotificationBinding extends ViewDataBinding {
  /**
   * Unlike most sibling base classes, this one exposes the root layout as a public field.
   */
  public final LinearLayout rootLayout;

  public final HtmlTextView messageHtmlTextView;

  public final HtmlTextView titleHtmlTextView;

  public final ImageView iconImageView;

  protected TrainBattleNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, HtmlTextView messageHtmlTextView,
      HtmlTextView titleHtmlTextView, ImageView iconImageView) {
    // The field count sizes the super class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageHtmlTextView = messageHtmlTextView;
    this.titleHtmlTextView = titleHtmlTextView;
    this.iconImageView = iconImageView;
  }

  public static TrainBattleNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TrainBattleNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated item is added to root; either way its binding is
    // returned.
    return inflateInternal(inflater, R.layout.item_ssp_notification_train_battle, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to an icon, title, subtitle and progress bar for the
 * item_ssp_notification_topic_activities layout. It also provides static inflate methods that
 * build the binding from that layout. The three-argument inflate falls back to DataBindingUtil's
 * default component and delegates to the four-argument one. The four-argument inflate passes the
 * layout id to inflateInternal, which inflates the views and constructs the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class ItemSspNotificationTopicActivitiesBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ProgressBar progressBar;

  protected ItemSspNotificationTopicActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconCaretImage, ImageView iconImage, TextView titleText,
      TextView subtitleText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
  }

  public static ItemSspNotificationTopicActivitiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Inflates the layout with an explicitly given binding component.
  @Deprecated
  public static ItemSspNotificationTopicActivitiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Changing this layout id would make the concrete binding cast views from a different layout.
    return inflateInternal(inflater, R.layout.item_ssp_notification_topic_activities, root, attachToRoot, component);
  }
}

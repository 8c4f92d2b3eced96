/*
 * Holds references to a RecyclerView of topics, an icon, a title and an HTML body text view. A
 * subclass passes these through the protected constructor, along with the binding component, root
 * and observed-field count, and the references stay fixed once set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HtmlTextView;

public abstract class TopicListBinding extends ViewDataBinding {
  public final RecyclerView topicsRecyclerView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final HtmlTextView bodyHtmlText;

  protected TopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topicsRecyclerView, ImageView iconImage, TextView titleText,
      HtmlTextView bodyHtmlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicsRecyclerView = topicsRecyclerView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bodyHtmlText = bodyHtmlText;
  }
}

/*
 * Wraps the views of the item_ssp_topic_list row: topic title, mastery level text, a button, a
 * progress bar, a mastery badge, a mastered icon and three badge images. Rows come from inflate or
 * bind, both resolved through ViewDataBinding and the default component. After construction the
 * references are fixed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_ssp_topic_list.
 */
public abstract class TopicMasteryBinding extends ViewDataBinding {
  public final TextView topicTitle;

  public final TextView masteryLevel;

  public final MaterialButton topicButton;

  public final ProgressBar progressBar;

  public final ImageView topicMasterybadge;

  public final ImageView masteredIcon;

  public final ImageView bronzeBadge;

  public final ImageView silverBadge;

  public final ImageView goldBadge;

  /**
   * Six ImageView parameters come in a row; their order must match the subclass's casts, or images
   * end up under the wrong field without any compile error.
   */
  protected TopicMasteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicTitle,
      TextView masteryLevel,
      MaterialButton topicButton,
      ProgressBar progressBar,
      ImageView topicMasterybadge,
      ImageView masteredIcon,
      ImageView bronzeBadge,
      ImageView silverBadge,
      ImageView goldBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicTitle = topicTitle;
    this.masteryLevel = masteryLevel;
    this.topicButton = topicButton;
    this.progressBar = progressBar;
    this.topicMasterybadge = topicMasterybadge;
    this.masteredIcon = masteredIcon;
    this.bronzeBadge = bronzeBadge;
    this.silverBadge = silverBadge;
    this.goldBadge = goldBadge;
  }

  /**
   * attachToRoot is normally false for list rows, since the list adds the row itself.
   */
  public static TopicMasteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ssp_topic_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TopicMasteryBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ssp_topic_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TopicMasteryBinding bind(View view) {
    return (TopicMasteryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ssp_topic_list);
  }
}

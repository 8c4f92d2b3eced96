/*
 * Declares the views of a recent-activity row as public final fields, each set once in the
 * protected constructor. These are the subject's name and icon, the title, subtitle, status and
 * label texts, the opponent's picture and name, and a challenge button. The static methods inflate
 * or wrap item_recent_activity through ViewDataBinding, which supplies the concrete binding for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_recent_activity.
 */
public abstract class BattleResultBindingBase extends ViewDataBinding {
  public final TextView subjectNameText;

  public final ImageView subjectIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView statusText;

  public final TextView labelText;

  public final ImageView opponentImageView;

  public final TextView opponentNameText;

  public final MaterialButton challengeButton;

  /**
   * The views arrive in field order and are stored unchanged; _localFieldCount goes to
   * ViewDataBinding for its observed fields.
   */
  protected BattleResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subjectNameText,
      ImageView subjectIcon,
      TextView titleText,
      TextView subtitleText,
      TextView statusText,
      TextView labelText,
      ImageView opponentImageView,
      TextView opponentNameText,
      MaterialButton challengeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectNameText = subjectNameText;
    this.subjectIcon = subjectIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.opponentImageView = opponentImageView;
    this.opponentNameText = opponentNameText;
    this.challengeButton = challengeButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is left for its list
   * to add.
   */
  public static BattleResultBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BattleResultBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated row instead of inflating a new one.
   */
  public static BattleResultBindingBase bind(View view) {
    return (BattleResultBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recent_activity);
  }
}

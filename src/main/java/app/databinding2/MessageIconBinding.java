/*
 * Wraps the views of the dialog_onboarding_popup layout: an icon, a title, a subtitle and a
 * FrameLayout container. The static inflate and bind methods are the shown ways to obtain it. All
 * of them go through ViewDataBinding with the default component, which picks the concrete subclass
 * for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for dialog_onboarding_popup.
 */
public abstract class MessageIconBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleView;

  /**
   * A FrameLayout rather than a text or image view, so it can host extra child views added by the
   * caller.
   */
  public final FrameLayout container;

  public final TextView subtitleView;

  protected MessageIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView titleView,
      FrameLayout container,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.container = container;
    this.subtitleView = subtitleView;
  }

  public static MessageIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_onboarding_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved and the caller must place
   * the view itself, for example as dialog content.
   */
  public static MessageIconBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_onboarding_popup, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MessageIconBinding bind(View view) {
    return (MessageIconBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_onboarding_popup);
  }
}

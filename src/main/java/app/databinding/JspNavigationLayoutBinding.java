/*
 * Wraps one navigation entry layout. The three-argument inflate fills in the default binding
 * component, and the deprecated four-argument form inflates the navigation layout resource and
 * casts the binding it gets back. All three views reach the public fields through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for a navigation entry made of an iconView, a backgroundView and a title.
 */
public abstract class JspNavigationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView labelView;

  /**
   * Each argument is stored as given and, per the field annotations, must not be null. The order
   * is icon, background, label.
   */
  protected JspNavigationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout backgroundView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.backgroundView = backgroundView;
    this.labelView = labelView;
  }

  /**
   * With attachToRoot true and a non-null root, the entry is added to root right away; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static JspNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JspNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JspNavigationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_jsp_navigation, root, attachToRoot, component);
  }
}

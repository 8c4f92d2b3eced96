/*
 * Gives typed access to the how-to-play dialog's icon and HtmlTextView message and inflates
 * R.layout.dialog_jsp_how_to_play. Both inflate overloads end in ViewDataBinding.inflateInternal;
 * the shorter one supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;
import com.google.android.material.card.MaterialCardView;

public abstract class HowToPlayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final HtmlTextView messageView;

  protected HowToPlayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, HtmlTextView messageView, MaterialCardView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageView = messageView;
  }

  @NonNull
  public static HowToPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Callers that need a custom DataBindingComponent use the four-argument overload; this one
    // picks the app-wide default.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // container may be null, as its annotation allows; the inflated root then gets no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_jsp_how_to_play, container, attachToParent, component);
  }
}

/*
 * Gives typed access to the root layout, action button and toolbar of the
 * dialog_onboarding_win_badge layout, and builds the binding from that layout. The two inflate
 * overloads share one inflateInternal path and differ only in which binding component they use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.util.customview.ToolbarView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogOnboardingWinBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Any subclass has to pass views in exactly this order. Several parameters share the TextView or
   * ImageView type, so a swap compiles without error but binds the wrong view.
   */
  protected DialogOnboardingWinBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogOnboardingTitle, ImageView dialogOnboardingTop,
      ConstraintLayout rootLayout, TextView subtitleText, MaterialButton actionButton,
      TextView topSubtitleText, ImageView topWave, ToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view.
   */
  @NonNull
  public static DialogOnboardingWinBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for passing a specific binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static DialogOnboardingWinBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_onboarding_win_badge, root, attachToRoot, component);
  }
}

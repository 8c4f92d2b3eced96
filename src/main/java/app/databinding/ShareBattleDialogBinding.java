/*
 * Gives typed access to the share-battle dialog and inflates R.layout.dialog_share_battle. Inside
 * a ConstraintLayout it holds a check box, an SspPanelView, share and cancel buttons, and an
 * HtmlTextView description. The shorter inflate overload fills in DataBindingUtil's default
 * component, and both overloads reach ViewDataBinding.inflateInternal. The binding returned for
 * that layout passes the six views into this constructor in order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class ShareBattleDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SspPanelView panelView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final HtmlTextView descriptionView;

  /**
   * shareButton and cancelButton are both MaterialButton, so swapping their arguments still
   * compiles and leaves each field pointing at the other button.
   */
  protected ShareBattleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, SspPanelView panelView, ConstraintLayout rootLayout,
      MaterialButton shareButton, MaterialButton cancelButton, HtmlTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.panelView = panelView;
    this.rootLayout = rootLayout;
    this.shareButton = shareButton;
    this.cancelButton = cancelButton;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static ShareBattleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBattleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // With a null container there is nothing to attach to, so attachToParent has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_battle, container, attachToParent, component);
  }
}

/*
 * Abstract binding for the dialog_group_vs_group_info layout that exposes a checkbox, a panel
 * view, the root ConstraintLayout and a proceed button. It is built through two static inflate
 * overloads: the three-argument one fills in the default binding component, and the four-argument
 * one inflates the layout and casts the result to this type.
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

public abstract class DialogGroupVsGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dontShowCheckbox;

  @NonNull
  public final SspPanelView panelView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton proceedButton;

  /**
   * detailTextView is accepted but not kept, so it cannot be reached through this type;
   * DontShowDialogBindingImpl passes it from slot 2 of its bindings array.
   */
  protected DialogGroupVsGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView detailTextView, CheckBox dontShowCheckbox, SspPanelView panelView,
      ConstraintLayout rootLayout, MaterialButton proceedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dontShowCheckbox = dontShowCheckbox;
    this.panelView = panelView;
    this.rootLayout = rootLayout;
    this.proceedButton = proceedButton;
  }

  @NonNull
  public static DialogGroupVsGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers only pick the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupVsGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException unless the binding made for dialog_group_vs_group_info is
    // a subclass of this type.
    return (DialogGroupVsGroupInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_vs_group_info, root, attachToRoot, component);
  }
}

/*
 * Abstract binding for dialog_battle_invite with no view fields of its own. Its three static
 * methods inflate or bind that layout through ViewDataBinding, using the default binding
 * component, and return the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for dialog_battle_invite.
 */
public abstract class DialogBattleInviteBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected DialogBattleInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogBattleInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battle_invite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBattleInviteBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battle_invite, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBattleInviteBinding bind(View view) {
    return (DialogBattleInviteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_battle_invite);
  }
}

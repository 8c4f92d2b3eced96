/*
 * Abstract binding for the joined-challenge friends item, which exposes no view fields. It only
 * carries the root and offers static factories that inflate that layout or attach to an existing
 * view, all through the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for item_friends_list_joined_challenge.
 */
public abstract class ItemParticipantBinding extends ViewDataBinding {
  protected ItemParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemParticipantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friends_list_joined_challenge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemParticipantBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friends_list_joined_challenge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemParticipantBinding bind(View view) {
    return (ItemParticipantBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_friends_list_joined_challenge);
  }
}

/*
 * Declares the typed view fields for the friends challenge item and three static factories. The
 * factories either inflate that layout or attach to an already inflated view, all through the
 * default DataBindingComponent. A concrete subclass fills the fields from the mapped view tree
 * through the protected constructor. Callers then read nameView, profilePic, imageAdded and
 * imageAdd directly.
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

/**
 * Binding for item_friends_list_challenge.
 */
public abstract class FriendsChallengeItemBinding extends ViewDataBinding {
  public final TextView nameView;

  public final ImageView profilePic;

  public final ImageView imageAdded;

  public final ImageView imageAdd;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FriendsChallengeItemBindingImpl passes 0.
   */
  protected FriendsChallengeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView,
      ImageView profilePic,
      ImageView imageAdded,
      ImageView imageAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.profilePic = profilePic;
    this.imageAdded = imageAdded;
    this.imageAdd = imageAdd;
  }

  public static FriendsChallengeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friends_list_challenge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not applied until the
   * caller adds the view to a container.
   */
  public static FriendsChallengeItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friends_list_challenge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FriendsChallengeItemBinding bind(View view) {
    return (FriendsChallengeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_friends_list_challenge);
  }
}

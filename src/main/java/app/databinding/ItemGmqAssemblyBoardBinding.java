/*
 * Gives typed access to one row of the item_gmq_assembly_board layout: its root, three text views
 * and a profile picture. The two inflate methods build the row through inflateInternal, and the
 * shorter one fills in the default binding component.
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

import com.evsaria.ssp.R;

public abstract class ItemGmqAssemblyBoardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView profileAssemblyPic;

  /**
   * Any subclass has to pass the three TextView arguments in title, subtitle, value order, because
   * a swap compiles but puts each text in the wrong field.
   */
  protected ItemGmqAssemblyBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView valueText,
      ImageView profileAssemblyPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.profileAssemblyPic = profileAssemblyPic;
  }

  /**
   * Passing the list parent with attachToRoot false gives the row correct layout parameters while
   * leaving it detached for the caller to add.
   */
  @NonNull
  public static ItemGmqAssemblyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes an explicit binding component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemGmqAssemblyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gmq_assembly_board, root, attachToRoot, component);
  }
}

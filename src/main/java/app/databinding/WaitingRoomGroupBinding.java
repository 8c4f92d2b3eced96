/*
 * Base binding for tab_view_waiting_room_group, holding two group text views and a Guideline;
 * subclasses supply the views, and inflate uses the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class WaitingRoomGroupBinding extends ViewDataBinding {
  public final TextView groupATextView;

  public final TextView groupBTextView;

  /**
   * A Guideline is a ConstraintLayout helper view that positions other views and draws nothing
   * itself.
   */
  public final Guideline guideline;

  protected WaitingRoomGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupATextView, TextView groupBTextView, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupATextView = groupATextView;
    this.groupBTextView = groupBTextView;
    this.guideline = guideline;
  }

  public static WaitingRoomGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static WaitingRoomGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the tab view is added to root; either way its binding is
    // returned.
    return inflateInternal(inflater, R.layout.tab_view_waiting_room_group, root, attachToRoot, component);
  }
}

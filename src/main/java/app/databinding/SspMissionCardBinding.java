/*
 * Base binding for card_view_ssp_mission that keeps an icon image and a title text; inflate
 * supplies the default component and delegates to inflateInternal.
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

public abstract class SspMissionCardBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView missionTitle;

  protected SspMissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView missionSubtitle, TextView missionTitle) {
    // The field count sizes the super class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.missionTitle = missionTitle;
  }

  public static SspMissionCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SspMissionCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the card is added to root before its binding is returned.
    return inflateInternal(inflater, R.layout.card_view_ssp_mission, root, attachToRoot, component);
  }
}

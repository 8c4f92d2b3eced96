/*
 * Exposes the PlayerView from activity_video_view as a final field and gives static factories to
 * inflate that layout or bind an existing view through the default DataBindingComponent. The
 * protected constructor receives the PlayerView from a concrete subclass that has already located
 * it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for activity_video_view.
 */
public abstract class ActivityVideoViewBinding extends ViewDataBinding {
  public final PlayerView playerView;

  protected ActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  /**
   * When attachToRoot is false, root only provides layout params and the inflated view stays
   * detached.
   */
  public static ActivityVideoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoViewBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_video_view, casting the runtime's binding to this
   * type.
   */
  public static ActivityVideoViewBinding bind(View view) {
    return (ActivityVideoViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_view);
  }
}

/*
 * Holds typed references to the app bar and content frame of the activity_gmq layout, and builds
 * them by inflating that layout. Both inflate overloads end in ViewDataBinding.inflateInternal;
 * the shorter one only supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.ssp.R;
import com.evsaria.util.customview.AppBar;

public abstract class ActivityGmqBinding extends ViewDataBinding {
  @NonNull
  public final AppBar appBar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Each view is stored in a final field, so a field keeps pointing at the same view for the whole
   * life of the binding.
   */
  protected ActivityGmqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBar appBar, FrameLayout contentFrame, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFrame = contentFrame;
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root view is therefore detached,
   * and the caller has to place it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityGmqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass a specific binding component instead of the
   * default one, with the same detached inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityGmqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gmq, null, false, component);
  }
}

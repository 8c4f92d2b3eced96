/*
 * Abstract binding for the game activity layout, exposing a ComposeView and a toolbar as final
 * fields. Its inflate methods create the layout with no parent and without attaching; the
 * one-argument form forwards the default DataBindingUtil component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.program.ssp.util.customview.ToolbarView;
import com.evsaria.ssp.R;

public abstract class SspGameActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ToolbarView toolbar;

  protected SspGameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, FragmentContainerView navHostFragment, ToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SspGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SspGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ssp_game, null, false, component);
  }
}

/*
 * Holds typed references to three views of the view_toolbar layout: a menu view, a back image and
 * a label. Its static inflate methods build an instance of this abstract type from that layout
 * through the data binding library. The three-argument overload supplies the default binding
 * component and defers to the four-argument one, which inflates and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.util.customview.AssistantMenuView;
import com.evsaria.ssp.R;

public abstract class AssistantToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AssistantMenuView assistantMenu;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView labelTextView;

  protected AssistantToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssistantMenuView assistantMenu, AppCompatImageView back,
      AppCompatTextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantMenu = assistantMenu;
    this.back = back;
    this.labelTextView = labelTextView;
  }

  @NonNull
  public static AssistantToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers need not pass a binding component; whether the new view joins root follows the usual
    // LayoutInflater meaning of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for view_toolbar is not a subtype of
    // this class.
    return (AssistantToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }
}

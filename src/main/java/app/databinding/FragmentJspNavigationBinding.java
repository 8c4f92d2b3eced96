/*
 * Abstract binding for the fragment_jsp_navigation layout that exposes a previous and a next
 * NavigationButton. The three-argument inflate adds the default component, and the four-argument
 * one inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.jsp.home.customview.NavigationButton;
import com.evsaria.ssp.R;

public abstract class FragmentJspNavigationBinding extends ViewDataBinding {
  @NonNull
  public final NavigationButton previousButton;

  @NonNull
  public final NavigationButton nextButton;

  /**
   * Both buttons have the same type, so only their position tells previous from next; swapping
   * them at the call site would compile.
   */
  protected FragmentJspNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavigationButton previousButton, NavigationButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentJspNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so attach behaviour depends only on root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJspNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if the layout's binding is not a subclass of this
    // type.
    return (FragmentJspNavigationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jsp_navigation, root, attachToRoot, component);
  }
}

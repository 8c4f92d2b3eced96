/*
 * Exposes the login and sign-up buttons and a ConstraintLayout of a welcome screen. The static
 * inflate methods inflate the layout through the data binding runtime and cast the result to this
 * class. The protected constructor, called by the runtime-built subclass, keeps those three views
 * in final fields.
 */
package app.databinding2;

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

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView welcomeText, MaterialButton loginButton, ImageView logoImage,
      MaterialButton signupButton, ConstraintLayout rootLayout, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.signupButton = signupButton;
    // rootLayout is one of the view arguments, set independently of the _root view handed to
    // ViewDataBinding.
    this.rootLayout = rootLayout;
  }

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_welcome and casts the binding it returns to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }
}

/*
 * Holds direct references to the authentication app bar's views: the app bar, a button, an
 * HTML-capable link button, a progress bar and a title text. Callers get an instance through
 * inflate, which names the layout resource and lets the data binding runtime build the concrete
 * subclass, which hands the views to the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AuthAppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialButton button;

  public final HtmlMaterialButton linkButton;

  public final ProgressBar progressBar;

  public final TextView titleText;

  protected AuthAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton button, HtmlMaterialButton linkButton,
      ProgressBar progressBar, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.linkButton = linkButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * Fills in the app-wide default binding component and defers to the four-argument overload, so
   * callers that never set a component need not pass one.
   */
  public static AuthAppBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthAppBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_auth_appbar, root, attachToRoot, component);
  }
}

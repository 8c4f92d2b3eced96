/*
 * Gives typed access to a level icon and level text in the fragment_jsp_current_level layout, and
 * builds the binding from that layout. The two inflate overloads differ only in which binding
 * component reaches inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class FragmentJspCurrentLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelIconImageView;

  @NonNull
  public final TextView levelText;

  /**
   * Two parameters share the ImageView type, so any subclass has to keep this order or the icon
   * field would point at the wrong image.
   */
  protected FragmentJspCurrentLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView animOne, ImageView levelIconImageView, TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIconImageView = levelIconImageView;
    this.levelText = levelText;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view.
   */
  @NonNull
  public static FragmentJspCurrentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes an explicit binding component through.
   */
  @NonNull
  @Deprecated
  public static FragmentJspCurrentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jsp_current_level, root, attachToRoot, component);
  }
}

/*
 * Exposes a spinner and an arrow image for a small selector layout. The static inflate methods
 * inflate the layout through the data binding runtime and cast the result to this class. The
 * protected constructor, called by the runtime-built subclass, stores both views in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class LayoutCommunitySpinnerBinding extends ViewDataBinding {
  protected LayoutCommunitySpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner spinner, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.arrowImage = arrowImage;
  }

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public static LayoutCommunitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_community_spinner and casts the binding to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_community_spinner, root, attachToRoot, component);
  }
}

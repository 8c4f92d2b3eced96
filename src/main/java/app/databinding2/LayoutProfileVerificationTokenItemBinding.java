/*
 * Exposes a divider view and an edit text for one token entry item. The static inflate methods
 * inflate the item layout through the data binding runtime and cast the result to this class. The
 * protected constructor, called by the runtime-built subclass, keeps both views in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class LayoutProfileVerificationTokenItemBinding extends ViewDataBinding {
  protected LayoutProfileVerificationTokenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, EditText tokenEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tokenEditText = tokenEditText;
  }

  @NonNull
  public final View divider;

  @NonNull
  public final EditText tokenEditText;

  @NonNull
  public static LayoutProfileVerificationTokenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileVerificationTokenItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_profile_verification_token_item and casts the
    // binding it returns to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_verification_token_item, root, attachToRoot, component);
  }
}

/*
 * Exposes the spinner, filter layout and label text of the spinner_transaction_filter layout and
 * provides factories that inflate it without a parent. The one-argument inflate adds
 * DataBindingUtil's default component and defers to the two-argument form.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class TransactionFilterBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final TextView labelText;

  protected TransactionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, LinearLayoutCompat filterLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.filterLayout = filterLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static TransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean inflation never attaches the view, so the caller must add it to
    // a container, and layout params on the XML root are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.spinner_transaction_filter, null, false, component);
  }
}

/*
 * Exposes the list view of a screen that has a header text and a list. The static inflate methods
 * inflate the layout through the data binding runtime and cast the result to this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public abstract class FragmentAvailableProgramsBinding extends ViewDataBinding {
  protected FragmentAvailableProgramsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static FragmentAvailableProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding that inflateInternal returns is cast to this type; attachToRoot decides whether
    // the new view joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_available_programs, root, attachToRoot, component);
  }
}

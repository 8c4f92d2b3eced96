/*
 * Exposes the views of a screen that holds a search field, a list, a share panel and a loading
 * view, so callers can use them without view lookups. Instances come from the static inflate
 * methods, which inflate the layout resource through the data binding runtime and cast the result
 * to this type. The protected constructor is called by that runtime-built subclass with the mapped
 * views in parameter order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAskSomeoneToPayContactsBinding extends ViewDataBinding {
  /**
   * Several views are only accepted, not stored: contactsOnEvsariaText, scrollView,
   * searchInputLayout, shareBackground, shareDetail and shareTitle stay unreachable here.
   */
  protected FragmentAskSomeoneToPayContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactsOnEvsariaText, RecyclerView evsariaContactsRecyclerView,
      View loadingLayout, NestedScrollView scrollView, TextInputEditText searchEvsariaContactsEditText,
      TextInputLayout searchInputLayout, CircleImageView shareBackground, TextView shareDetail,
      ConstraintLayout shareLayout, TextView shareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evsariaContactsRecyclerView = evsariaContactsRecyclerView;
    this.loadingLayout = loadingLayout;
    this.searchEvsariaContactsEditText = searchEvsariaContactsEditText;
    this.shareLayout = shareLayout;
  }

  @NonNull
  public final RecyclerView evsariaContactsRecyclerView;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final TextInputEditText searchEvsariaContactsEditText;

  @NonNull
  public final ConstraintLayout shareLayout;

  /**
   * Uses DataBindingUtil's default component, so callers that have no custom component can use
   * this overload.
   */
  @NonNull
  public static FragmentAskSomeoneToPayContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAskSomeoneToPayContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null and attachToRoot is false, the inflated view has no parent, and its layout
    // parameters come later from whatever container it is added to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_someone_to_pay_contacts, root, attachToRoot, component);
  }
}

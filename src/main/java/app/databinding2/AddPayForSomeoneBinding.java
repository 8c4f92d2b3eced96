/*
 * Exposes nine views from fragment_search_pay_for_someone as public final fields: a loading
 * ConstraintLayout, a back ImageView, next and submit MaterialButtons, a result FrameLayout, a
 * RecyclerView, an error TextView, a count TextView and a TextInputEditText. Static factories
 * inflate the layout or bind an existing view through the default DataBindingComponent, and a
 * concrete subclass supplies the views to the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_search_pay_for_someone.
 */
public abstract class AddPayForSomeoneBinding extends ViewDataBinding {
  public final ConstraintLayout loadingLayout;

  public final ImageView backButton;

  public final MaterialButton nextButton;

  public final MaterialButton submitButton;

  public final FrameLayout searchResultLayout;

  public final RecyclerView recipientList;

  public final TextView errorTextView;

  public final TextView addedCountText;

  public final TextInputEditText searchEditText;

  /**
   * Parameters are stored one-for-one into the same-named fields. A subclass must pass them in
   * exactly this order, because both buttons and both TextViews share a type and a swap would
   * still compile.
   */
  protected AddPayForSomeoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout,
      ImageView backButton,
      MaterialButton nextButton,
      MaterialButton submitButton,
      FrameLayout searchResultLayout,
      RecyclerView recipientList,
      TextView errorTextView,
      TextView addedCountText,
      TextInputEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.submitButton = submitButton;
    this.searchResultLayout = searchResultLayout;
    this.recipientList = recipientList;
    this.errorTextView = errorTextView;
    this.addedCountText = addedCountText;
    this.searchEditText = searchEditText;
  }

  /**
   * With attachToRoot false the parent is used only for layout params.
   */
  public static AddPayForSomeoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_pay_for_someone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  public static AddPayForSomeoneBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_pay_for_someone, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_search_pay_for_someone and casts the runtime's
   * result to this type.
   */
  public static AddPayForSomeoneBinding bind(View view) {
    return (AddPayForSomeoneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_pay_for_someone);
  }
}

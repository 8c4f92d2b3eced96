/*
 * Abstract binding for fragment_ssp_tournament_match with no view fields of its own. The two
 * inflate overloads and bind obtain the concrete binding for that layout from ViewDataBinding
 * using the default binding component, and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for fragment_ssp_tournament_match.
 */
public abstract class FragmentSspTournamentMatchBinding extends ViewDataBinding {
  protected FragmentSspTournamentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSspTournamentMatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; false only uses root for layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_match, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSspTournamentMatchBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_match, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSspTournamentMatchBinding bind(View view) {
    return (FragmentSspTournamentMatchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ssp_tournament_match);
  }
}

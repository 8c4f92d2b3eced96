/*
 * Holds the footer layout's root, instructions and prizes text views as public final fields. Its
 * static inflate and bind entry points route through ViewDataBinding to the concrete subclass.
 */
package com.evsaria.program.ssp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for fragment_ssp_tournament_footer.
 */
public abstract class FragmentTournamentFooterBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView tvInstructions;

  public final TextView tvPrizes;

  /**
   * Forwards the binding component, root and listener count to ViewDataBinding and stores the
   * three views once.
   */
  protected FragmentTournamentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView tvInstructions,
      TextView tvPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvInstructions = tvInstructions;
    this.tvPrizes = tvPrizes;
  }

  /**
   * root gives layout parameters; attachToRoot decides whether the inflated tree is added to it.
   */
  public static FragmentTournamentFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  public static FragmentTournamentFooterBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_footer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated footer view tree instead of creating one.
   */
  public static FragmentTournamentFooterBinding bind(View view) {
    return (FragmentTournamentFooterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ssp_tournament_footer);
  }
}

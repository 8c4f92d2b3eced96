/*
 * Exposes the playoff progress layout as fourteen typed view fields: layouts named for check-in,
 * checked-in, feedback, reward and a disabled check-in state, plus text views, an enabled check-in
 * button and a timer image. Callers get an instance from one of the static methods, which inflate
 * the layout or wrap an existing tree through ViewDataBinding. The concrete subclass then passes
 * each view, already cast, to the protected constructor. The fields never change after that, so a
 * caller holding the binding holds the same views for as long as it lives.
 */
package com.evsaria.program.ssp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_ssp_playoff_progress.
 */
public abstract class PlayoffProgressBinding extends ViewDataBinding {
  /**
   * Field types must match the view classes in the layout, since the subclass casts each view to
   * them before storing it.
   */
  public final ConstraintLayout checkinButtonLayout;

  public final ConstraintLayout checkedInLayout;

  public final ConstraintLayout feedbackLayout;

  public final ConstraintLayout rewardLayout;

  public final TextView tvPlayers;

  public final MaterialButton checkinEnabledButton;

  public final TextView tvProgress;

  public final TextView checkinDisabledTextview;

  public final TextView tvTournamentName;

  public final TextView checkedInTv;

  public final ConstraintLayout checkinDisabledButtonLayout;

  public final ImageView imvTimer;

  public final TextView messageTextView;

  public final TextView feedbackButtonAction;

  /**
   * Forwards the binding component, root and listener count, then stores the views in declaration
   * order.
   */
  protected PlayoffProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout checkinButtonLayout,
      ConstraintLayout checkedInLayout,
      ConstraintLayout feedbackLayout,
      ConstraintLayout rewardLayout,
      TextView tvPlayers,
      MaterialButton checkinEnabledButton,
      TextView tvProgress,
      TextView checkinDisabledTextview,
      TextView tvTournamentName,
      TextView checkedInTv,
      ConstraintLayout checkinDisabledButtonLayout,
      ImageView imvTimer,
      TextView messageTextView,
      TextView feedbackButtonAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinButtonLayout = checkinButtonLayout;
    this.checkedInLayout = checkedInLayout;
    this.feedbackLayout = feedbackLayout;
    this.rewardLayout = rewardLayout;
    this.tvPlayers = tvPlayers;
    this.checkinEnabledButton = checkinEnabledButton;
    this.tvProgress = tvProgress;
    this.checkinDisabledTextview = checkinDisabledTextview;
    this.tvTournamentName = tvTournamentName;
    this.checkedInTv = checkedInTv;
    this.checkinDisabledButtonLayout = checkinDisabledButtonLayout;
    this.imvTimer = imvTimer;
    this.messageTextView = messageTextView;
    this.feedbackButtonAction = feedbackButtonAction;
  }

  /**
   * Inflates the layout, using root for layout parameters and adding the tree to it only when
   * attachToRoot is true.
   */
  public static PlayoffProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_playoff_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for a detached inflate with no parent.
   */
  public static PlayoffProgressBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_playoff_progress, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding for a view already inflated from this layout; the cast relies on the layout
   * id resolving to this class.
   */
  public static PlayoffProgressBinding bind(View view) {
    return (PlayoffProgressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ssp_playoff_progress);
  }
}

/*
 * Exposes the tournament user-status layout as nine typed view fields. These include layouts whose
 * ids name the knocked-out, winner and train-message states, a winner image and name, and a
 * tournament button. The static methods inflate the layout or wrap an existing tree through
 * ViewDataBinding, which builds the concrete subclass. That subclass casts each view and passes it
 * to the protected constructor, which stores it once.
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
 * Binding for fragment_ssp_tournament_user_status.
 */
public abstract class UserStatusTournamentHomeBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so each field keeps the view it received for the life
   * of the binding.
   */
  public final ConstraintLayout knockedoutLayout;

  public final ConstraintLayout tournamentWinnerLayout;

  public final ConstraintLayout trainMessageLayout;

  public final TextView knockedoutTv;

  public final ConstraintLayout rootLayout;

  public final ImageView winnerProfileImage;

  public final TextView winnerNameTv;

  public final MaterialButton tournamentButton;

  public final TextView tvKnockedoutGreeting;

  /**
   * Forwards the binding component, root and listener count, then stores the nine views.
   */
  protected UserStatusTournamentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout knockedoutLayout,
      ConstraintLayout tournamentWinnerLayout,
      ConstraintLayout trainMessageLayout,
      TextView knockedoutTv,
      ConstraintLayout rootLayout,
      ImageView winnerProfileImage,
      TextView winnerNameTv,
      MaterialButton tournamentButton,
      TextView tvKnockedoutGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knockedoutLayout = knockedoutLayout;
    this.tournamentWinnerLayout = tournamentWinnerLayout;
    this.trainMessageLayout = trainMessageLayout;
    this.knockedoutTv = knockedoutTv;
    this.rootLayout = rootLayout;
    this.winnerProfileImage = winnerProfileImage;
    this.winnerNameTv = winnerNameTv;
    this.tournamentButton = tournamentButton;
    this.tvKnockedoutGreeting = tvKnockedoutGreeting;
  }

  /**
   * Inflates the layout, adding it to root only when attachToRoot is true.
   */
  public static UserStatusTournamentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_user_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate with no parent; the caller must add the root view.
   */
  public static UserStatusTournamentHomeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_user_status, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; the cast relies on the layout id resolving to
   * this class.
   */
  public static UserStatusTournamentHomeBinding bind(View view) {
    return (UserStatusTournamentHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ssp_tournament_user_status);
  }
}

/*
 * Exposes the views of the match-status layout as public final fields and offers three static ways
 * to get an instance: two that inflate the layout and one that attaches to an existing view tree.
 * Every path goes through ViewDataBinding, which picks the concrete subclass for the layout id.
 * That subclass hands each view, already cast, to the protected constructor, which stores it once.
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
 * Binding for fragment_ssp_tournament_home_match_status.
 */
public abstract class FragmentMatchStatusBinding extends ViewDataBinding {
  /**
   * Holds the view with the matching id in the inflated layout. It is set only in the constructor,
   * so it points at that same view for the life of the binding.
   */
  public final ConstraintLayout rootLayout;

  public final MaterialButton countDownButton;

  public final MaterialButton matchStartButton;

  public final MaterialButton pleasewaitButton;

  public final ConstraintLayout matchCountdownLayout;

  public final ConstraintLayout nextMatchLayout;

  public final TextView countdownSubtitleTv;

  public final TextView countdownTitleTv;

  public final ImageView opponentProfileImage;

  public final TextView nextmatchOpponentTv;

  public final TextView opponentRankTv;

  public final TextView bronzeTv;

  public final TextView silverTv;

  public final TextView goldTv;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores the views. _localFieldCount
   * sizes the listener slots for observed fields, and the subclass passes 0.
   */
  protected FragmentMatchStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      MaterialButton countDownButton,
      MaterialButton matchStartButton,
      MaterialButton pleasewaitButton,
      ConstraintLayout matchCountdownLayout,
      ConstraintLayout nextMatchLayout,
      TextView countdownSubtitleTv,
      TextView countdownTitleTv,
      ImageView opponentProfileImage,
      TextView nextmatchOpponentTv,
      TextView opponentRankTv,
      TextView bronzeTv,
      TextView silverTv,
      TextView goldTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.countDownButton = countDownButton;
    this.matchStartButton = matchStartButton;
    this.pleasewaitButton = pleasewaitButton;
    this.matchCountdownLayout = matchCountdownLayout;
    this.nextMatchLayout = nextMatchLayout;
    this.countdownSubtitleTv = countdownSubtitleTv;
    this.countdownTitleTv = countdownTitleTv;
    this.opponentProfileImage = opponentProfileImage;
    this.nextmatchOpponentTv = nextmatchOpponentTv;
    this.opponentRankTv = opponentRankTv;
    this.bronzeTv = bronzeTv;
    this.silverTv = silverTv;
    this.goldTv = goldTv;
  }

  /**
   * Inflates the layout. root supplies layout parameters, and when attachToRoot is true the new
   * tree is also added to root.
   */
  public static FragmentMatchStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_home_match_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the caller must add the
   * returned root view itself.
   */
  public static FragmentMatchStatusBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_home_match_status, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the layout id maps to this class.
   */
  public static FragmentMatchStatusBinding bind(View view) {
    return (FragmentMatchStatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ssp_tournament_home_match_status);
  }
}

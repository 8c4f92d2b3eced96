/*
 * Gives typed access to the playoff home screen: a progress bar, a toolbar frame, and four
 * ConstraintLayouts whose ids name the progress, match status, user status and brag room areas.
 * The static methods either inflate that layout or wrap an existing tree. ViewDataBinding supplies
 * the concrete subclass, which fills the fields through the protected constructor.
 */
package com.evsaria.program.ssp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for fragment_playoff_home.
 */
public abstract class PlayoffHomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The field types fix what each view in the layout must be, since
   * the subclass casts to them.
   */
  public final ProgressBar progress;

  public final FrameLayout toolbar;

  public final ConstraintLayout progressPlayoffFrameLayout;

  public final ConstraintLayout matchStatusPlayoffFrameLayout;

  public final ConstraintLayout userStatusPlayoffFrameLayout;

  public final ConstraintLayout bragroomPlayoffFrameLayout;

  /**
   * Passes the first three arguments up to ViewDataBinding and keeps the six view references.
   */
  protected PlayoffHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      FrameLayout toolbar,
      ConstraintLayout progressPlayoffFrameLayout,
      ConstraintLayout matchStatusPlayoffFrameLayout,
      ConstraintLayout userStatusPlayoffFrameLayout,
      ConstraintLayout bragroomPlayoffFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toolbar = toolbar;
    this.progressPlayoffFrameLayout = progressPlayoffFrameLayout;
    this.matchStatusPlayoffFrameLayout = matchStatusPlayoffFrameLayout;
    this.userStatusPlayoffFrameLayout = userStatusPlayoffFrameLayout;
    this.bragroomPlayoffFrameLayout = bragroomPlayoffFrameLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  public static PlayoffHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playoff_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller adds the returned root view.
   */
  public static PlayoffHomeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playoff_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view tree of this layout rather than inflating a new one.
   */
  public static PlayoffHomeBinding bind(View view) {
    return (PlayoffHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_playoff_home);
  }
}

/*
 * Holds the tournament room layout's status text view and fragment container as public final
 * fields. Its inflate and bind entry points let ViewDataBinding build the concrete subclass.
 */
package com.evsaria.program.ssp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.ssp.R;

/**
 * Binding for fragment_ssp_tournament_room.
 */
public abstract class TournamentRoomBinding extends ViewDataBinding {
  public final TextView roomStatusTv;

  public final FragmentContainerView fragmentContainer;

  /**
   * Stores the two views after forwarding the binding component, root and listener count.
   */
  protected TournamentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roomStatusTv,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomStatusTv = roomStatusTv;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root.
   */
  public static TournamentRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  public static TournamentRoomBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_tournament_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree of this layout.
   */
  public static TournamentRoomBinding bind(View view) {
    return (TournamentRoomBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ssp_tournament_room);
  }
}

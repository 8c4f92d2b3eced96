/*
 * Base binding for the battle waiting room fragment layout, exposing fourteen of its views as
 * public final fields, among them the player list, chat message views, group tab view and the
 * add-player, info and start buttons. The static inflate helpers inflate that fixed layout
 * resource and return it typed as this class. The three-argument form uses the default
 * DataBindingComponent and delegates to the four-argument one, which calls
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.battle.customview.WaitingRoomGroupTabView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class WaitingRoomFragmentBinding extends ViewDataBinding {
  public final MaterialButton addPlayerButton;

  public final HtmlTextView battleAutomaticallyStartsTextView;

  public final MaterialButton battleInfoButton;

  public final LinearLayoutCompat chatLayout;

  public final TextView chatMessageDetailTextView;

  public final ImageView chatMessageImageView;

  public final LinearLayoutCompat chatMessageLayout;

  public final TextView chatMessageNameTextView;

  public final WaitingRoomGroupTabView groupTabView;

  public final HtmlTextView isHostTextView;

  public final TextView noOfPlayers;

  public final SspPanelView panelView;

  /**
   * Its adapter and layout manager are not set here, so the code that uses the binding must attach
   * them.
   */
  public final RecyclerView playersRecyclerview;

  public final MaterialButton startBattleButton;

  /**
   * Three MaterialButtons, two HtmlTextViews, two LinearLayoutCompats and several TextViews are
   * matched by position only, so the subclass's argument order must match exactly or views are
   * wired to the wrong fields.
   */
  protected WaitingRoomFragmentBinding(Object component, View root, int localFieldCount, MaterialButton addPlayerButton, HtmlTextView battleAutomaticallyStartsTextView, MaterialButton battleInfoButton, LinearLayoutCompat chatLayout, TextView chatMessageDetailTextView, ImageView chatMessageImageView, LinearLayoutCompat chatMessageLayout, TextView chatMessageNameTextView, WaitingRoomGroupTabView groupTabView, HtmlTextView isHostTextView, TextView noOfPlayers, SspPanelView panelView, LinearLayout playersLayout, RecyclerView playersRecyclerview, View playersRecyclerviewBackground, MaterialButton startBattleButton) {
    super(component, root, localFieldCount);
    this.addPlayerButton = addPlayerButton;
    this.battleAutomaticallyStartsTextView = battleAutomaticallyStartsTextView;
    this.battleInfoButton = battleInfoButton;
    this.chatLayout = chatLayout;
    this.chatMessageDetailTextView = chatMessageDetailTextView;
    this.chatMessageImageView = chatMessageImageView;
    this.chatMessageLayout = chatMessageLayout;
    this.chatMessageNameTextView = chatMessageNameTextView;
    this.groupTabView = groupTabView;
    this.isHostTextView = isHostTextView;
    this.noOfPlayers = noOfPlayers;
    this.panelView = panelView;
    this.playersRecyclerview = playersRecyclerview;
    this.startBattleButton = startBattleButton;
  }

  public static WaitingRoomFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns the component last set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitingRoomFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the inflated root is also added to parent; the result is cast to
    // this type.
    return (WaitingRoomFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battle_waiting_room, parent, attachToParent, component);
  }
}

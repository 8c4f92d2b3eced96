/*
 * Concrete binding for the waiting room fragment layout. The public constructor has the library
 * walk the inflated tree into 17 slots, with the root ConstraintLayout at 0 and sixteen view IDs
 * at 1 to 16. The private one casts each slot to its view type and passes them to
 * WaitingRoomFragmentBinding in that class's parameter order. No variables or observable fields
 * are bound, so the only state is a dirty flag that invalidateAll sets before requesting a rebind,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.battle.customview.WaitingRoomGroupTabView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class WaitingRoomFragmentBindingImpl extends WaitingRoomFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.panel_view, 1);
    viewsWithIds.put(R.id.group_tab_view, 2);
    viewsWithIds.put(R.id.is_host_textView, 3);
    viewsWithIds.put(R.id.no_of_players, 4);
    viewsWithIds.put(R.id.players_recyclerview_background, 5);
    viewsWithIds.put(R.id.players_layout, 6);
    viewsWithIds.put(R.id.players_recyclerview, 7);
    viewsWithIds.put(R.id.add_player_button, 8);
    viewsWithIds.put(R.id.battle_automatically_starts_textView, 9);
    viewsWithIds.put(R.id.battle_info_button, 10);
    viewsWithIds.put(R.id.start_battle_button, 11);
    viewsWithIds.put(R.id.chat_message_layout, 12);
    viewsWithIds.put(R.id.chat_message_imageView, 13);
    viewsWithIds.put(R.id.chat_message_name_textView, 14);
    viewsWithIds.put(R.id.chat_message_detail_textView, 15);
    viewsWithIds.put(R.id.chat_layout, 16);
  }

  public WaitingRoomFragmentBindingImpl(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 17, includedLayouts, viewsWithIds));
  }

  private WaitingRoomFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slot order differs from parameter order: the add-player button is slot 8 but the first
    // argument, and the panel view is slot 1 but the twelfth, so each index here must match its
    // entry in viewsWithIds.
    super(component, root, 0, (MaterialButton)bindings[8], (HtmlTextView)bindings[9], (MaterialButton)bindings[10], (LinearLayoutCompat)bindings[16], (TextView)bindings[15], (ImageView)bindings[13], (LinearLayoutCompat)bindings[12], (TextView)bindings[14], (WaitingRoomGroupTabView)bindings[2], (HtmlTextView)bindings[3], (TextView)bindings[4], (SspPanelView)bindings[1], (LinearLayout)bindings[6], (RecyclerView)bindings[7], (View)bindings[5], (MaterialButton)bindings[11]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // The root's tag is not needed once mapping is done; setRootTag then stores this binding on
    // the root view, where DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Nothing is stored; the result is true for any variable id.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}

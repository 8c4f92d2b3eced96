/*
 * Binds the battle-mode selection screen. The inflate methods build it from
 * R.layout.fragment_battle_select_mode, and a concrete subclass passes the views to the protected
 * constructor. Only the two RecyclerViews, for battle types and for recent activity, are kept as
 * fields. This class sets no adapter or layout manager on them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public abstract class FragmentBattleSelectModeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView battleTypeRecyclerView;

  @NonNull
  public final RecyclerView recentActivityRecyclerView;

  protected FragmentBattleSelectModeBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull RecyclerView battleTypeRecyclerView,
      @NonNull RecyclerView recentActivityRecyclerView,
      @NonNull TextView titleTextView) {
    super(bindingComponent, root, localFieldCount);
    this.battleTypeRecyclerView = battleTypeRecyclerView;
    this.recentActivityRecyclerView = recentActivityRecyclerView;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the deprecated four-argument
   * form.
   */
  @NonNull
  public static FragmentBattleSelectModeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBattleSelectModeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding tied to the inflated root, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battle_select_mode, parent,
        attachToParent, component);
  }
}

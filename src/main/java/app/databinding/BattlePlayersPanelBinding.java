/*
 * Declares the abstract binding for the battle players panel layout, keeping the filter button,
 * the search field, its input layout and the spinner as public fields set once in the constructor.
 * Both inflate methods end in ViewDataBinding.inflateInternal with
 * R.layout.view_battle_players_panel. The three-argument form only adds DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.battle.customview.BattlePlayerStatusItemView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BattlePlayersPanelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton filterTextView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Spinner spinner;

  /**
   * Protected, so only subclasses build it. _localFieldCount goes straight to ViewDataBinding for
   * its observed-field bookkeeping, and the arguments are kept in a different order than they
   * arrive: the spinner is third and filterTextView fourth.
   */
  protected BattlePlayersPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BattlePlayerStatusItemView firstPlayerStatus, BattlePlayerStatusItemView secondPlayerStatus,
      Spinner spinner, MaterialButton filterTextView, BattlePlayerStatusItemView thirdPlayerStatus,
      BattlePlayerStatusItemView fourthPlayerStatus, TextInputEditText searchEditText,
      TextInputLayout inputLayout) {
    // The four player status views reach this constructor but are not stored, so the binding
    // exposes only the spinner, filterTextView and input views.
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.filterTextView = filterTextView;
    this.searchEditText = searchEditText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static BattlePlayersPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, so both entry points inflate the same layout in the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BattlePlayersPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for this layout through the given component, and
    // its generic result is typed to this abstract class. With a null root, the inflated view is
    // not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_battle_players_panel, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to the new-match dialog, chiefly three dropdown selectors and a start-match
 * button inside a panel. DialogBattleNewMatchBindingImpl fills these fields from its view map. The
 * static inflate methods create an instance from dialog_battle_new_match, and the shorter overload
 * delegates to the deprecated one with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.battle.customview.BattleSelectDropdownView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogBattleNewMatchBinding extends ViewDataBinding {
  @NonNull
  public final SspPanelView panelView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BattleSelectDropdownView selectClassView;

  @NonNull
  public final BattleSelectDropdownView selectSubjectView;

  @NonNull
  public final BattleSelectDropdownView selectTopicView;

  @NonNull
  public final MaterialButton startMatchButton;

  /**
   * Any subclass must pass views in exactly this parameter order. The three selectors share one
   * type, so swapping two of them still compiles but binds the wrong dropdown to each field.
   */
  protected DialogBattleNewMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SspPanelView panelView, ConstraintLayout rootLayout, BattleSelectDropdownView selectClassView,
      BattleSelectDropdownView selectSubjectView, BattleSelectDropdownView selectTopicView,
      MaterialButton startMatchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelView = panelView;
    this.rootLayout = rootLayout;
    this.selectClassView = selectClassView;
    this.selectSubjectView = selectSubjectView;
    this.selectTopicView = selectTopicView;
    this.startMatchButton = startMatchButton;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
   * layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static DialogBattleNewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. Both overloads share the
   * inflateInternal path with R.layout.dialog_battle_new_match.
   */
  @NonNull
  @Deprecated
  public static DialogBattleNewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battle_new_match, root, attachToRoot, component);
  }
}

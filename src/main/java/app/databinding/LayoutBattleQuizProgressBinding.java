package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for layout_battle_quiz_progress.
 */
public abstract class LayoutBattleQuizProgressBinding extends ViewDataBinding {
  protected LayoutBattleQuizProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutBattleQuizProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_battle_quiz_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBattleQuizProgressBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_battle_quiz_progress, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBattleQuizProgressBinding bind(View view) {
    return (LayoutBattleQuizProgressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_battle_quiz_progress);
  }
}

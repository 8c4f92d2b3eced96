/*
 * Binds the random-battle search dialog. The inflate methods build the tree from
 * R.layout.dialog_random_battle_search, and a concrete subclass passes the found views to the
 * protected constructor. The counter text, the SspPanelView panel and the root ConstraintLayout
 * stay reachable as final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogRandomBattleSearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final SspPanelView panelView;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected DialogRandomBattleSearchBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull CircleImageView counterImageView,
      @NonNull TextView counterTextView,
      @NonNull SspPanelView panelView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView searchImageView,
      @NonNull ImageView worldImageView) {
    super(bindingComponent, root, localFieldCount);
    this.counterTextView = counterTextView;
    this.panelView = panelView;
    this.rootLayout = rootLayout;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component. The parent may be null
   * when attachToParent is false.
   */
  @NonNull
  public static DialogRandomBattleSearchBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRandomBattleSearchBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding tied to the inflated root, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_random_battle_search, parent,
        attachToParent, component);
  }
}

/*
 * Binds the rematch-loading dialog. The static inflate methods build the view tree from
 * R.layout.dialog_battle_rematch_loading and return the binding tied to it, and a concrete
 * subclass hands the found views to the protected constructor. Callers then reach the cancel
 * button, the counter text, the root ConstraintLayout and the waiting text through final fields.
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

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogBattleRematchLoadingBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView waitingForTextView;

  protected DialogBattleRematchLoadingBinding(
      @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      @NonNull MaterialButton cancelButton,
      @NonNull CircleImageView counterImageView,
      @NonNull TextView counterTextView,
      @NonNull ImageView loadingSymbolImageView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView waitingForTextView) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.counterTextView = counterTextView;
    this.rootLayout = rootLayout;
    this.waitingForTextView = waitingForTextView;
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument overload. When
   * attachToParent is false, the parent, if any, only provides layout parameters and the caller
   * adds the root itself.
   */
  @NonNull
  public static DialogBattleRematchLoadingBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBattleRematchLoadingBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to it, cast to
    // this type.
    return inflateInternal(inflater, R.layout.dialog_battle_rematch_loading, parent, attachToParent,
        component);
  }
}

/*
 * Gives typed access to two buttons and a RecyclerView of the fragment_gmq_event_challenge layout,
 * and builds the binding from that layout. Both inflate methods reach inflateInternal; the shorter
 * one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentGmqEventChallengeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEventChallenge;

  /**
   * Any subclass has to pass the two MaterialButton arguments in this order, because swapping them
   * compiles but exchanges the first and second buttons.
   */
  protected FragmentGmqEventChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton,
      Guideline guideline, RecyclerView rvEventChallenge, TextView textView55) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.rvEventChallenge = rvEventChallenge;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentGmqEventChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for passing a specific binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentGmqEventChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gmq_event_challenge, root, attachToRoot, component);
  }
}

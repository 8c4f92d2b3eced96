/*
 * Base binding for the grade-selection layout. It exposes six of the layout's views as final
 * fields and builds instances from fragment_choose_grade through ViewDataBinding.inflateInternal.
 * Two container views, constraintLayout2 and linearLayout, are passed to the constructor but kept
 * nowhere.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.util.customview.AuthAppBar;

public abstract class ChooseGradeBinding extends ViewDataBinding {
  @NonNull
  public final AuthAppBar appBar;

  @NonNull
  public final ImageView avatarChooseGradeImageView;

  @NonNull
  public final Button chooseGradeButton;

  @NonNull
  public final Spinner chooseGradeSpinner;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final HtmlTextView textTopicIntro;

  /**
   * The parameter order is fixed by the subclass, which casts each array slot in this order; a
   * slot passed in the wrong position would fail its cast when the binding is created.
   */
  protected ChooseGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthAppBar appBar, ImageView avatarChooseGradeImageView, Button chooseGradeButton,
      Spinner chooseGradeSpinner, ConstraintLayout constraintLayout2, LinearLayout linearLayout,
      View loadingLayout, HtmlTextView textTopicIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarChooseGradeImageView = avatarChooseGradeImageView;
    this.chooseGradeButton = chooseGradeButton;
    this.chooseGradeSpinner = chooseGradeSpinner;
    this.loadingLayout = loadingLayout;
    this.textTopicIntro = textTopicIntro;
  }

  @NonNull
  public static ChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and is the simpler entry point for callers.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Serves callers that pass an explicit binding component; the layout id decides which view
    // tree is inflated.
    return ViewDataBinding.<ChooseGradeBinding>inflateInternal(inflater, R.layout.fragment_choose_grade, root, attachToRoot, component);
  }
}

/*
 * Abstract binding base for a question screen with a scrollable math view. It holds the back,
 * submit, next, skip and confirm buttons, a question RecyclerView, a progress bar, an answers
 * layout, a toolbar and a loading layout. A subclass passes nineteen views to the constructor by
 * position, and thirteen are kept. The root layout, the three guidelines, the questions layout and
 * the content scroll view are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;
import com.evsaria.program.ssp.util.customview.ToolbarView;
import com.google.android.material.button.MaterialButton;

public abstract class ScrollableMathBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it points to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView questionsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final LinearLayout answersLayout;

  @NonNull
  public final HorizontalScrollableMathView mathView;

  @NonNull
  public final ToolbarView toolbarView;
  public final com.google.android.material.button.MaterialButton confirmButton;
  public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;

  /**
   * There are five MaterialButton parameters (back, submit, next, skip, confirm) and two
   * ConstraintLayouts among the others, so only argument position keeps each button and layout in
   * its own field.
   */
  protected ScrollableMathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialButton backButton, MaterialButton submitButton,
      Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline,
      View dividerView, MaterialButton nextButton, RecyclerView questionsRecyclerView,
      ProgressBar progressBar, ImageView iconImageView, ConstraintLayout questionsLayout,
      NestedScrollView contentScrollView, MaterialButton skipButton, LinearLayout answersLayout,
      HorizontalScrollableMathView mathView, ToolbarView toolbarView, com.google.android.material.button.MaterialButton confirmButton, androidx.constraintlayout.widget.ConstraintLayout loadingLayout) {
    // Must run before any field assignment, since it is the parent constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.loadingLayout = loadingLayout;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.dividerView = dividerView;
    this.nextButton = nextButton;
    this.questionsRecyclerView = questionsRecyclerView;
    this.progressBar = progressBar;
    this.iconImageView = iconImageView;
    this.skipButton = skipButton;
    this.answersLayout = answersLayout;
    this.mathView = mathView;
    this.toolbarView = toolbarView;
  }
}

/*
 * Abstract binding base that exposes an exit button, a loading view, a panel view and a question
 * RecyclerView, storing all four views its constructor receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.google.android.material.button.MaterialButton;

public abstract class TestQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton exitButton;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final SspPanelView sspPanelView;

  @NonNull
  public final RecyclerView testQuestionsRecyclerview;

  /**
   * Each parameter has a different declared type except loadingLayout, a plain View, so passing
   * another View there would compile.
   */
  protected TestQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton exitButton, View loadingLayout, SspPanelView sspPanelView,
      RecyclerView testQuestionsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.loadingLayout = loadingLayout;
    this.sspPanelView = sspPanelView;
    this.testQuestionsRecyclerview = testQuestionsRecyclerview;
  }
}

/*
 * Base binding for a test question screen exposing the next and skip buttons and an
 * AdapterViewFlipper, assigned once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TestQuestionBinding extends ViewDataBinding {
  public final MaterialButton nextButton;

  public final MaterialButton skipButton;

  public final AdapterViewFlipper testQuestionViewflipper;

  /**
   * Next comes before skip, and both are MaterialButton, so swapped arguments would compile but
   * wire the wrong buttons.
   */
  protected TestQuestionBinding(Object component, View root, int localFieldCount, LinearLayout buttonLayout, View hrLine, MaterialButton nextButton, MaterialButton skipButton, AdapterViewFlipper testQuestionViewflipper) {
    super(component, root, localFieldCount);
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.testQuestionViewflipper = testQuestionViewflipper;
  }
}

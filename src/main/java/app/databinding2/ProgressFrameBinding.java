/*
 * Abstract binding base for a progress screen that keeps public references to its container
 * FrameLayout and its progress bar. Subclasses supply these, along with the header, text, toolbar
 * and dialog views, through the protected constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ProgressBar progressBar;

  protected ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, FrameLayout container, ProgressBar progressBar, TextView firstText,
      TextView progressText, TextView topicText, Toolbar toolbar, View dialog,
      TextView trainingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }
}

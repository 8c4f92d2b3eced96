/*
 * Holds the views of a topic question screen: close, question and topic images, a next button, a
 * loading progress bar and question text. Subclasses pass the views to the protected constructor.
 * The inflate overloads build the fragment_ssp_topic_question layout as this binding type through
 * inflateInternal, using DataBindingUtil's default component unless one is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public abstract class SspTopicQuestionBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final MaterialButton nextButton;

  public final ProgressBar loadingProgress;

  public final ImageView questionImage;

  public final TextView questionText;

  public final ImageView topicImage;

  protected SspTopicQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, Group contentLayout, ImageView questionImage,
      MaterialButton nextButton, TextView questionTitle, ProgressBar loadingProgress,
      TextView questionText, AdapterViewFlipper verticalDynamicFlipper, ImageView topicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.nextButton = nextButton;
    this.loadingProgress = loadingProgress;
    this.questionImage = questionImage;
    this.questionText = questionText;
    this.topicImage = topicImage;
  }

  public static SspTopicQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SspTopicQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding created for the layout is not a subtype of this
    // class.
    return (SspTopicQuestionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_ssp_topic_question, root, attachToRoot, component);
  }
}

/*
 * Holds two CardViews, two MathViews, an ImageView and an HtmlTextView of the
 * item_ssp_question_option_old layout, and inflates that layout. The three-argument inflate passes
 * the default component to the deprecated four-argument overload. That overload calls
 * ViewDataBinding.inflateInternal with the layout id. Subclasses set the fields through the
 * protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

import io.github.kexanie.library.MathView;

public abstract class ItemSspQuestionOptionOldBinding extends ViewDataBinding {

  public final CardView firstCardView;

  public final HtmlTextView htmlTextView;

  public final CardView secondCardView;

  public final MathView firstMathView;

  public final ImageView imageView;

  public final MathView secondMathView;

  protected ItemSspQuestionOptionOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView firstCardView, HtmlTextView firstHtmlTextView,
      CardView secondCardView, MathView firstMathView, ImageView imageView,
      MathView secondMathView, HtmlTextView htmlTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCardView = firstCardView;
    this.htmlTextView = htmlTextView;
    this.secondCardView = secondCardView;
    this.firstMathView = firstMathView;
    this.imageView = imageView;
    this.secondMathView = secondMathView;
  }

  public static ItemSspQuestionOptionOldBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSspQuestionOptionOldBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ssp_question_option_old, root, attachToRoot, component);
  }
}

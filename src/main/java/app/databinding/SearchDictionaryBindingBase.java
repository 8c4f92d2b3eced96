/*
 * Exposes the views of dialog_train_dictionary as public final fields, including the included
 * recent-words layout as its own LayoutRecentWordsBinding. It also provides static inflate and
 * bind helpers. A concrete subclass maps the views and passes them to the protected constructor,
 * which only stores them. inflate goes through inflateInternal, and bind casts the binding that
 * ViewDataBinding.bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

/**
 * Binding for dialog_train_dictionary.
 */
public abstract class SearchDictionaryBindingBase extends ViewDataBinding {
  public final ConstraintLayout loadingLayout;

  public final FrameLayout layoutSearchDictionary;

  public final RecyclerView wordsList;

  /**
   * A child binding rather than a view. The included recent-words views are reached through it,
   * and SearchDictionaryBinding forwards invalidation, the lifecycle owner and execution to it.
   */
  public final LayoutRecentWordsBinding layoutRecentWords;

  public final FrameLayout layoutNoWordsFound;

  public final TextView noTextRecentSearch;

  public final ConstraintLayout wordsLayout;

  protected SearchDictionaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout,
      FrameLayout layoutSearchDictionary,
      RecyclerView wordsList,
      LayoutRecentWordsBinding layoutRecentWords,
      FrameLayout layoutNoWordsFound,
      TextView noTextRecentSearch,
      ConstraintLayout wordsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.layoutSearchDictionary = layoutSearchDictionary;
    this.wordsList = wordsList;
    this.layoutRecentWords = layoutRecentWords;
    this.layoutNoWordsFound = layoutNoWordsFound;
    this.noTextRecentSearch = noTextRecentSearch;
    // Each argument is stored as given with no null check, so a view missing from the layout shows
    // up here as a null field.
    this.wordsLayout = wordsLayout;
  }

  public static SearchDictionaryBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_train_dictionary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchDictionaryBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_train_dictionary, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchDictionaryBindingBase bind(View view) {
    // The layout id tells the binding lookup which binding class to build for the given view.
    return (SearchDictionaryBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_train_dictionary);
  }
}

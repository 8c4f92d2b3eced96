/*
 * Holds the four text views of a dictionary definition item, two of them HtmlTextView, and
 * inflates item_dictionary_definition. The constructor only stores what a subclass hands it, so
 * the subclass decides which inflated view fills each field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public abstract class DictionaryDefinitionBinding extends ViewDataBinding {
  public final TextView definitionTextView;

  public final HtmlTextView exampleTextView;

  public final TextView synonymsShowTextview;

  public final HtmlTextView synonymsTextview;

  protected DictionaryDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView definitionTextView, HtmlTextView exampleTextView, TextView synonymsShowTextview,
      HtmlTextView synonymsTextview) {
    // _localFieldCount is the number of observable fields the subclass watches; the super
    // constructor sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.definitionTextView = definitionTextView;
    this.exampleTextView = exampleTextView;
    this.synonymsShowTextview = synonymsShowTextview;
    this.synonymsTextview = synonymsTextview;
  }

  public static DictionaryDefinitionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DictionaryDefinitionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the tree is added to root, and in
    // either case the binding for the layout's root view is returned.
    return inflateInternal(inflater, R.layout.item_dictionary_definition, root, attachToRoot, component);
  }
}

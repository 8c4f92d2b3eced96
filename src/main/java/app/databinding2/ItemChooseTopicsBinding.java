/*
 * Holds typed references to the views of the item_choose_topics layout: a ConstraintLayout section
 * and its TextView. It also provides the ways to create them. Callers either inflate the layout
 * with one of the two inflate overloads or wrap an already-inflated view with bind. All three go
 * through ViewDataBinding with the default binding component, which picks the concrete binding for
 * this layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for item_choose_topics.
 */
public abstract class ItemChooseTopicsBinding extends ViewDataBinding {
  public final ConstraintLayout itemChooseTopicSection;

  public final TextView itemChooseTopicTextView;

  /**
   * Receives both views already found in the tree, so each field is fixed once construction ends.
   */
  protected ItemChooseTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemChooseTopicSection,
      TextView itemChooseTopicTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChooseTopicSection = itemChooseTopicSection;
    this.itemChooseTopicTextView = itemChooseTopicTextView;
  }

  public static ItemChooseTopicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_topics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must attach the view itself.
   */
  public static ItemChooseTopicsBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_topics, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChooseTopicsBinding bind(View view) {
    return (ItemChooseTopicsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_choose_topics);
  }
}

/*
 * Abstract binding for fragment_select_topic exposing an instruction TextView, a RecyclerView and
 * an SspPanelView as public final fields, set once from the protected constructor by a concrete
 * subclass. Its static inflate and bind methods pass that layout id and the default binding
 * component to ViewDataBinding, and return the concrete binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;

/**
 * Binding for fragment_select_topic.
 */
public abstract class FragmentSelectTopicBinding extends ViewDataBinding {
  public final TextView instructionText;

  public final RecyclerView recyclerView;

  public final SspPanelView panelView;

  protected FragmentSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instructionText,
      RecyclerView recyclerView,
      SspPanelView panelView) {
    // The superclass is built first and the three views are stored afterwards, so the fields are
    // only valid once this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionText = instructionText;
    this.recyclerView = recyclerView;
    this.panelView = panelView;
  }

  public static FragmentSelectTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectTopicBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_topic, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectTopicBinding bind(View view) {
    return (FragmentSelectTopicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_topic);
  }
}

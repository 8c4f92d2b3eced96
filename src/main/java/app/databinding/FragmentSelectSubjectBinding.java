/*
 * Abstract binding for fragment_select_subject exposing a RecyclerView and an SspPanelView as
 * public final fields, which a concrete subclass fills through the protected constructor. The
 * static inflate and bind methods hand that layout id and the default binding component to
 * ViewDataBinding, and return the built binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;

/**
 * Binding for fragment_select_subject.
 */
public abstract class FragmentSelectSubjectBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SspPanelView panelView;

  protected FragmentSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SspPanelView panelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.panelView = panelView;
  }

  public static FragmentSelectSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_subject, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectSubjectBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_subject, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentSelectSubjectBinding bind(View view) {
    return (FragmentSelectSubjectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_subject);
  }
}

/*
 * Abstract binding for icon_star_count that sits on top of LabelIconBinding. It passes the count
 * text, its ConstraintLayout and the icon up to that class, and also keeps its own final
 * references to the same three views. The static inflate and bind methods fetch the concrete
 * binding for icon_star_count through ViewDataBinding with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for icon_star_count: an icon with its count, the label-and-icon pair that
 * LabelIconBinding's users (the train dialog's star count) bind.
 */
public abstract class CountIconBindingBase extends LabelIconBinding {
  public final TextView count;

  public final ConstraintLayout countLayout;

  public final ImageView icon;

  protected CountIconBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      ConstraintLayout countLayout,
      ImageView icon) {
    // The same three views go to both the superclass and the fields below, so code holding either
    // type reaches identical view instances.
    super(_bindingComponent, _root, _localFieldCount, count, countLayout, icon);
    this.count = count;
    this.countLayout = countLayout;
    this.icon = icon;
  }

  public static CountIconBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.icon_star_count, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CountIconBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.icon_star_count, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CountIconBindingBase bind(View view) {
    return (CountIconBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.icon_star_count);
  }
}

/*
 * Abstract binding for view_class_subject_select_dropdown that exposes a label, a spinner and an
 * item text view as final fields, filled once by the subclass the framework builds. Only the
 * parent-aware inflate entry is offered here. It passes the default binding component so
 * ViewDataBinding picks the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for view_class_subject_select_dropdown.
 */
public abstract class ClassSubjectSelectDropdownBinding extends ViewDataBinding {
  public final TextView labelView;

  public final Spinner spinner;

  public final TextView itemTextView;

  protected ClassSubjectSelectDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView,
      Spinner spinner,
      TextView itemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.spinner = spinner;
    this.itemTextView = itemTextView;
  }

  public static ClassSubjectSelectDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_class_subject_select_dropdown, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

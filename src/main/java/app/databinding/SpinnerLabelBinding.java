/*
 * Holds a Spinner and its label TextView for a spinner row layout. A subclass passes the views
 * through the protected constructor. The form binding includes this row twice and drives each copy
 * as a child binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerLabelBinding extends ViewDataBinding {
  public final Spinner spinner;

  public final TextView labelText;

  protected SpinnerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, ConstraintLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.labelText = labelText;
  }
}

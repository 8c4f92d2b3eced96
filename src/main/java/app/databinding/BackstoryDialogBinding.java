/*
 * Gives callers the picture and text views of the backstory dialog. The protected constructor
 * fills them when ViewDataBinding builds the concrete binding from inflate or bind, and they never
 * change after that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for dialog_backstory.
 */
public abstract class BackstoryDialogBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  protected BackstoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Passing attachToRoot true adds the dialog's view to root at once; false only borrows root's
   * layout parameters.
   */
  public static BackstoryDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_backstory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller decides where the root view goes.
   */
  public static BackstoryDialogBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_backstory, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from dialog_backstory instead of inflating a new one.
   */
  public static BackstoryDialogBinding bind(View view) {
    return (BackstoryDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_backstory);
  }
}

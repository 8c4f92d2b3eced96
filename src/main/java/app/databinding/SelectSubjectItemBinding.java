/*
 * Abstract binding for a subject list item, exposing the subject image, its text and a lock image
 * as final fields. The static inflate methods build it from the item layout; the three-argument
 * form forwards the default DataBindingUtil component to the deprecated four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class SelectSubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemChooseSubjectImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView itemLockedSubjectImageView;

  /**
   * The two ImageViews come first and last; they share a type, so casts will not catch them passed
   * in swapped order.
   */
  protected SelectSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemChooseSubjectImage, ConstraintLayout rootLayout, TextView textView, ImageView itemLockedSubjectImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChooseSubjectImage = itemChooseSubjectImage;
    this.textView = textView;
    this.itemLockedSubjectImageView = itemLockedSubjectImageView;
  }

  @NonNull
  public static SelectSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, root supplies layout params only, and the
    // caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_subject, root, attachToRoot, component);
  }
}

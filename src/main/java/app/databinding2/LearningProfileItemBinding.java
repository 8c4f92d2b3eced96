/*
 * Exposes a learning-profile list item's circular image, root ConstraintLayout and title text as
 * public fields. The three-argument inflate supplies the default binding component and defers to
 * the four-argument one, which inflates the item layout through the data binding runtime.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LearningProfileItemBinding extends ViewDataBinding {
  public final CircleImageView learningProfileImageView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  protected LearningProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView learningProfileImageView, ImageView circleBackground, ConstraintLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learningProfileImageView = learningProfileImageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public static LearningProfileItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningProfileItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated item is added to root. Adapters usually pass false
    // and let the list attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_learning_profile, root, attachToRoot, component);
  }
}

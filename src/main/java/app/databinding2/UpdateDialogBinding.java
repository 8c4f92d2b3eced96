package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Only the button, the root layout, the title and the message are kept as fields. The guidelines,
 * the icon and the subtitle are accepted but not stored.
 */
public abstract class UpdateDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleView;

  protected UpdateDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button confirmButton, @NonNull ConstraintLayout rootLayout,
      @NonNull Guideline bottomGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView messageView, @NonNull ImageView iconImage, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    // messageView is declared below the constructor, but it is a final field, so it still has to
    // be assigned here.
    this.messageView = messageView;
    this.titleView = titleView;
  }

  // views
  @NonNull
  public final TextView messageView;

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid a dependency from Application class to the generated Binding
   * classes. APIs intended to be called from Application / Activity are in DataBindingUtil class
   * and they delegate to this method when Object type is used for bindingComponent.In an activity,
   * binding classes can be used as such:
   * <pre>
   *   public class MainActivity extends Activity {
   *     protected void onCreate(Bundle savedInstanceState) {
   *       super.onCreate(savedInstanceState);
   *       UpdateDialogBinding binding = DataBindingUtil.inflate(
   *          LayoutInflater.from(this), R.layout.dialog_update, null, false,
   *          MyDataBindingComponent());
   *    }
   *  }
   * </pre>
   * @param bindingComponent The DataBindingComponent to be used for two way data binding. It is
   *                         recommended to pass {@code DataBindingUtil.getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed to dialog_update, so the inflated layout has to produce a binding of
    // this type or the result will not match.
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
  }
}

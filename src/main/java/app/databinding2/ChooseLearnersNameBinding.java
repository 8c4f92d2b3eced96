package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChooseLearnersNameBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView avatarChooseLearnerImageView;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextInputEditText nameInput;
  @NonNull
  public final TextInputLayout nameInputLayout;
  @NonNull
  public final Button saveButton;

  protected ChooseLearnersNameBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView avatarChooseLearnerImageView, @NonNull ImageView iconImage,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout,
      @NonNull Button saveButton, @NonNull HtmlTextView descriptionText) {
    // All six views are stored, with descriptionText being the one field declared after the
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarChooseLearnerImageView = avatarChooseLearnerImageView;
    this.iconImage = iconImage;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.saveButton = saveButton;
    this.descriptionText = descriptionText;
  }

  // views
  @NonNull
  public final HtmlTextView descriptionText;

  @NonNull
  public static ChooseLearnersNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component.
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
   *       ChooseLearnersNameBinding binding = DataBindingUtil.inflate(
   *          LayoutInflater.from(this), R.layout.fragment_choose_learners_name, null, false,
   *          MyDataBindingComponent());
   *    }
   *  }
   * </pre>
   * @param bindingComponent The DataBindingComponent to be used for two way data binding. It is
   *                         recommended to pass {@code DataBindingUtil.getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ChooseLearnersNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This binds to fragment_choose_learners_name. Any other layout id would hand back a binding
    // for a different layout.
    return ViewDataBinding.<ChooseLearnersNameBinding>inflateInternal(inflater, R.layout.fragment_choose_learners_name, root, attachToRoot, bindingComponent);
  }
}

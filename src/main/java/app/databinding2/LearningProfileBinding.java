package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public abstract class LearningProfileBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final RecyclerView profileList;
  @NonNull
  public final View loadingLayout;

  /**
   * titleText is accepted but never stored, so callers can only reach the button, the list and the
   * divider.
   */
  protected LearningProfileBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton actionButton,
      @NonNull RecyclerView profileList, @NonNull View loadingLayout, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.profileList = profileList;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public static LearningProfileBinding inflate(@NonNull LayoutInflater inflater,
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
   *       LearningProfileBinding binding = DataBindingUtil.inflate(
   *          LayoutInflater.from(this), R.layout.fragment_learning_profile, null, false,
   *          MyDataBindingComponent());
   *    }
   *  }
   * </pre>
   * @param bindingComponent The DataBindingComponent to be used for two way data binding. It is
   *                         recommended to pass {@code DataBindingUtil.getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static LearningProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This binds to fragment_learning_profile. The generic type argument fixes the return type,
    // and there is no runtime check on it.
    return ViewDataBinding.<LearningProfileBinding>inflateInternal(inflater, R.layout.fragment_learning_profile, root, attachToRoot, bindingComponent);
  }
}

package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

public abstract class OnboardingParentEndBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ImageView secondaryIcon;
  @NonNull
  public final Button actionButton;

  /**
   * titleText and subtitleText are taken but dropped. Only the two icons, the button and
   * messageText are kept.
   */
  protected OnboardingParentEndBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView iconImage, @NonNull ImageView secondaryIcon,
      @NonNull TextView titleText, @NonNull Button actionButton,
      @NonNull HtmlTextView messageText, @NonNull TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.secondaryIcon = secondaryIcon;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  // views
  @NonNull
  public final HtmlTextView messageText;

  @NonNull
  public static OnboardingParentEndBinding inflate(@NonNull LayoutInflater inflater,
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
   *       OnboardingParentEndBinding binding = DataBindingUtil.inflate(
   *          LayoutInflater.from(this), R.layout.fragment_onboarding_parent_end, null, false,
   *          MyDataBindingComponent());
   *    }
   *  }
   * </pre>
   * @param bindingComponent The DataBindingComponent to be used for two way data binding. It is
   *                         recommended to pass {@code DataBindingUtil.getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static OnboardingParentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This binds to fragment_onboarding_parent_end. The generic type argument fixes the return
    // type, and there is no runtime check on it.
    return ViewDataBinding.<OnboardingParentEndBinding>inflateInternal(inflater, R.layout.fragment_onboarding_parent_end, root, attachToRoot, bindingComponent);
  }
}

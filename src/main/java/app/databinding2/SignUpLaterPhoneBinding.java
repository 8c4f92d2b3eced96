package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SignUpLaterPhoneBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final MaterialButton continueButton;
  @NonNull
  public final View dividerView;
  @NonNull
  public final PhoneNumberTextInputLayout phoneInputLayout;

  protected SignUpLaterPhoneBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CircleImageView avatarImage,
      @NonNull MaterialButton continueButton, @NonNull View dividerView,
      @NonNull PhoneNumberTextInputLayout phoneInputLayout,
      @NonNull HtmlTextView descriptionText) {
    // Every view except descriptionText is stored. descriptionText is declared after the
    // constructor but is also assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.continueButton = continueButton;
    this.dividerView = dividerView;
    this.phoneInputLayout = phoneInputLayout;
    this.descriptionText = descriptionText;
  }

  // views
  @NonNull
  public final HtmlTextView descriptionText;

  @NonNull
  public static SignUpLaterPhoneBinding inflate(@NonNull LayoutInflater inflater,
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
   *       SignUpLaterPhoneBinding binding = DataBindingUtil.inflate(
   *          LayoutInflater.from(this), R.layout.fragment_auth_sign_up_later_with_phone, null, false,
   *          MyDataBindingComponent());
   *    }
   *  }
   * </pre>
   * @param bindingComponent The DataBindingComponent to be used for two way data binding. It is
   *                         recommended to pass {@code DataBindingUtil.getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static SignUpLaterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This binds to fragment_auth_sign_up_later_with_phone. The generic type argument fixes the
    // return type, and there is no runtime check on it.
    return ViewDataBinding.<SignUpLaterPhoneBinding>inflateInternal(inflater, R.layout.fragment_auth_sign_up_later_with_phone, root, attachToRoot, bindingComponent);
  }
}

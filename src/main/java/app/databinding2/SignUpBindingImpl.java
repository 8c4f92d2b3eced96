/*
 * Binds a sign-up layout into SignUpWithPhoneBinding. A CoordinatorLayout root holds a
 * LinearLayout that contains two layout_button_social includes. Beside the includes sit a Facebook
 * LoginButton, first and last name inputs, a phone input layout, a sign-up button and a loading
 * view. The two included SocialButtonBinding instances are registered as contained bindings.
 * executeBindings, hasPendingBindings and invalidateAll each forward to both, so a single pass on
 * this binding also refreshes the includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpBindingImpl extends SignUpWithPhoneBinding {

  /**
   * Created in this field initializer; static initializers run in textual order, so it exists
   * before setIncludes is called on it below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Both includes sit inside the view in slot 1, the LinearLayout, and take slots 3 and 4, each
    // using layout_button_social.
    sIncludes.setIncludes(
            1,
            new String[]{"layout_button_social", "layout_button_social"},
            new int[]{3, 4},
            new int[]{R.layout.layout_button_social, R.layout.layout_button_social}
    );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 2);
    sViewsWithIds.put(R.id.facebook_LoginButton, 5);
    sViewsWithIds.put(R.id.first_name_TextInputLayout, 6);
    sViewsWithIds.put(R.id.first_name_TextInputEditText, 7);
    sViewsWithIds.put(R.id.last_name_TextInputLayout, 8);
    sViewsWithIds.put(R.id.last_name_TextInputEditText, 9);
    sViewsWithIds.put(R.id.phone_textInputLayout, 10);
    sViewsWithIds.put(R.id.sign_up_button, 11);
  }

  private final CoordinatorLayout rootLayout;

  private final LinearLayout contentLayout;

  private long dirtyFlags = -1;

  public SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 slots: 0 is the root, 1 the LinearLayout, 2 the loading view, 3 and 4 the includes and 5
    // to 11 the id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two included bindings; slots 3 and 4 are the ones
    // cast to SocialButtonBinding.
    super(bindingComponent, root, 2,
            (SocialButtonBinding) bindings[3],
            (LoginButton) bindings[5],
            (TextInputEditText) bindings[7],
            (TextInputLayout) bindings[6],
            (SocialButtonBinding) bindings[4],
            (TextInputEditText) bindings[9],
            (TextInputLayout) bindings[8],
            (View) bindings[2],
            (PhoneNumberTextInputLayout) bindings[10],
            (MaterialButton) bindings[11]
    );
    
    // Must follow the superclass constructor, which sets these fields; each links an included
    // binding to this one as its container.
    setContainedBinding(this.firstCountryCode);
    setContainedBinding(this.secondCountryCode);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    // Clears the tag on the LinearLayout that holds the includes, as is done for the root.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Runs both included bindings immediately after this binding's flags are cleared, in this
    // order.
    ViewDataBinding.executeBindingsOn(firstCountryCode);
    ViewDataBinding.executeBindingsOn(secondCountryCode);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Either include still having work makes the whole binding pending.
    if (firstCountryCode.hasPendingBindings()) {
      return true;
    }
    if (secondCountryCode.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is 1 << 2, the bit just above the two field bits 0x1 and 0x2 reserved by the local
      // field count.
      dirtyFlags = 0x4L;
    }
    // Both includes are marked dirty before requestRebind, so the next pass refreshes them too.
    firstCountryCode.invalidateAll();
    secondCountryCode.invalidateAll();
    requestRebind();
  }

}

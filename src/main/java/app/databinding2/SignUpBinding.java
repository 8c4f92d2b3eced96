/*
 * Binds the email sign-up screen: first-name, last-name and email fields, a social login button
 * and two included social-button layouts tracked as nested bindings. The public constructor maps
 * 13 slots: coordinator root at 0, content layout at 1, includes at 3 and 4, and the rest by id.
 * The private constructor forwards them to FragmentAuthSignUpWithEmailBinding, registers both
 * nested bindings and clears the tags of the two layouts found by tag. Invalidation, pending
 * checks and execution each handle this binding first and then the two nested ones.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpBinding extends FragmentAuthSignUpWithEmailBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // two social sign-in buttons are included into the layout at index 1
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(1, new String[] {"layout_button_social", "layout_button_social"}, new int[] {3, 4}, new int[] {R.layout.layout_button_social, R.layout.layout_button_social});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 2);
    sViewsWithIds.put(R.id.facebook_LoginButton, 5);
    sViewsWithIds.put(R.id.first_name_TextInputLayout, 6);
    sViewsWithIds.put(R.id.first_name_TextInputEditText, 7);
    sViewsWithIds.put(R.id.last_name_TextInputLayout, 8);
    sViewsWithIds.put(R.id.last_name_TextInputEditText, 9);
    sViewsWithIds.put(R.id.email_TextInputLayout, 10);
    sViewsWithIds.put(R.id.email_TextInputEditText, 11);
    sViewsWithIds.put(R.id.sign_up_button, 12);
  }

  private final CoordinatorLayout coordinatorLayout;

  private final LinearLayout contentLayout;

  /**
   * With two local fields, bits 0 and 1, the invalidate-all flag is bit 2, value 4.
   */
  private long mDirtyFlags = -1;

  public SignUpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 0;
    }
    // Brings both nested social-button bindings up to date each time this binding executes.
    ViewDataBinding.executeBindingsOn(nameIncludedField);
    ViewDataBinding.executeBindingsOn(emailIncludedField);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The nested bindings are checked only when this binding's own flag is clear, and the method
    // returns true at the first one with pending work.
    if (nameIncludedField.hasPendingBindings()) {
      return true;
    }
    if (emailIncludedField.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    // Both nested bindings are invalidated before requestRebind, so the scheduled pass re-executes
    // them too.
    nameIncludedField.invalidateAll();
    emailIncludedField.invalidateAll();
    requestRebind();
  }

  private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two nested SocialButtonBinding slots, 3 and 4, which
    // are cast here in the superclass's parameter order.
    super(bindingComponent, root, 2, (TextInputEditText) bindings[11], (TextInputLayout) bindings[10], (SocialButtonBinding) bindings[3], (LoginButton) bindings[5], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (SocialButtonBinding) bindings[4], (TextInputEditText) bindings[9], (TextInputLayout) bindings[8], (View) bindings[2], (MaterialButton) bindings[12]);
    setContainedBinding(this.nameIncludedField);
    setContainedBinding(this.emailIncludedField);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

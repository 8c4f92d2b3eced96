package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LogInWelcomeBindingImpl extends LogInWelcomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"layout_button_social", "layout_button_social"},
        new int[] {1, 2},
        new int[] {R.layout.layout_button_social, R.layout.layout_button_social});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.facebook_auth, 3);
    sViewsWithIds.put(R.id.login_button, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.sign_up_button, 6);
    sViewsWithIds.put(R.id.email_input, 7);
    sViewsWithIds.put(R.id.email_layout, 8);
    sViewsWithIds.put(R.id.email_label, 9);
    sViewsWithIds.put(R.id.terms_button, 10);
    sViewsWithIds.put(R.id.welcome_text, 11);
    sViewsWithIds.put(R.id.message, 12);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public LogInWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LogInWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SocialButtonBinding) bindings[1]
        , (LoginButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (SocialButtonBinding) bindings[2]
        , (View) bindings[5]
        , (MaterialButton) bindings[6]
        , (TextInputEditText) bindings[7]
        , (TextInputLayout) bindings[8]
        , (TextView) bindings[9]
        , (HtmlMaterialButton) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.facebookButton);
    setContainedBinding(this.googleButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    facebookButton.invalidateAll();
    googleButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (facebookButton.hasPendingBindings()) {
      return true;
    }
    if (googleButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    facebookButton.setLifecycleOwner(lifecycleOwner);
    googleButton.setLifecycleOwner(lifecycleOwner);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(facebookButton);
    executeBindingsOn(googleButton);
  }
}

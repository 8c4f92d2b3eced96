package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;

public class SocialLogInWelcomeBindingImpl extends SocialLogInWelcomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"layout_button_social", "layout_button_social", "layout_button_social"},
        new int[] {1, 2, 3},
        new int[] {R.layout.layout_button_social, R.layout.layout_button_social, R.layout.layout_button_social});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_view, 4);
    sViewsWithIds.put(R.id.no_account_text, 5);
    sViewsWithIds.put(R.id.terms_button, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.welcome_text, 8);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public SocialLogInWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SocialLogInWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SocialButtonBinding) bindings[1]
        , (View) bindings[4]
        , (SocialButtonBinding) bindings[2]
        , (TextView) bindings[5]
        , (SocialButtonBinding) bindings[3]
        , (HtmlMaterialButton) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.facebookButton);
    setContainedBinding(this.googleButton);
    setContainedBinding(this.emailButton);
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
    emailButton.invalidateAll();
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
    if (emailButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    facebookButton.setLifecycleOwner(lifecycleOwner);
    googleButton.setLifecycleOwner(lifecycleOwner);
    emailButton.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(emailButton);
  }
}

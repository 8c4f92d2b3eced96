/*
 * Binds the views of a phone-entry screen to the SignUpLaterPhoneBinding superclass by locating
 * each view once. The public constructor has ViewDataBinding.mapBindings walk the inflated tree
 * into a six-slot array, placing each view whose id is in sViewsWithIds at the mapped slot, and
 * the private constructor casts the slots into the superclass parameters. No variables are bound,
 * so the dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class AssistantPhoneBindingImpl extends SignUpLaterPhoneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.assistant_profile_imageView, 2);
    sViewsWithIds.put(R.id.welcome_textView, 3);
    sViewsWithIds.put(R.id.phone_textInputLayout, 4);
    sViewsWithIds.put(R.id.continue_button, 5);
  }

  private final CoordinatorLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings is true before the first pass; invalidateAll sets 1 and
   * executeBindings clears it to 0.
   */
  private long dirtyFlags = -1L;

  public AssistantPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private AssistantPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CircleImageView) bindings[2], (MaterialButton) bindings[5], (View) bindings[1], (PhoneNumberTextInputLayout) bindings[4], (HtmlTextView) bindings[3] );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the tag mapBindings used to find the root for slot 0; setRootTag then lets
    // DataBindingUtil.getBinding find this binding from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

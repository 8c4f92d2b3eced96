/*
 * Binds a small dialog layout of two HTML text views, a profile image and two buttons, none of
 * which receive data. mapBindings fills six slots, which the private constructor casts and passes
 * to RematchUnavailableDialogBinding in parameter order. The dirty-flag methods only record
 * whether a binding pass is pending, under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evsaria.ssp.R;

public class ChallengeReadyBindingImpl extends RematchUnavailableDialogBinding {

  private static final IncludedLayouts sIncludes = null;

  // View ids mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds
  = new SparseIntArray();
  static {
    // Index 0 is left for the root layout, so the mapped ids run from 1 to 5.
    sViewsWithIds.put(R.id.unavailable_textView, 1);
    sViewsWithIds.put(R.id.ready_for_you_textView, 2);
    sViewsWithIds.put(R.id.profile_imageView, 3);
    sViewsWithIds.put(R.id.decline_button, 4);
    sViewsWithIds.put(R.id.challenge_button, 5);
  }

  private long mDirtyFlags = -1;
  public ChallengeReadyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the five ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChallengeReadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to the base class as a ConstraintLayout. The remaining casts list the
    // buttons first (slots 5 then 4), then the image (3) and the two HTML text views (2 then 1).
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (com.evsaria.core.util.customui.HtmlTextView) bindings[2]
        , (com.evsaria.core.util.customui.HtmlTextView) bindings[1]
        );
    // contentLayout is a field of the base class; its tag is cleared before setRootTag attaches
    // this binding to root.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always returns false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable without storing it.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears pending work; there are no view values to set.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with the single bit 0x1 and then schedules a pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}

/*
 * Binds the OTP verification dialog, which embeds six single-digit edit-text layouts as nested
 * bindings alongside guidelines, texts and the verify button. The public constructor maps 23
 * slots: root at 0, content layout at 1, included digits at 3 to 8, and the rest by id. The
 * private constructor passes them to FragmentScaffoldBinding and registers each digit binding as
 * contained. Every lifecycle call fans out to the six children: invalidation marks them dirty,
 * pending checks consult them, and executeBindings runs them after clearing its own flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class OtpVerificationBinding extends FragmentScaffoldBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // six OTP digit fields are included into the layout at index 1
    sIncludes = new IncludedLayouts(23);
    sIncludes.setIncludes(1, new String[] {"layout_otp_edittext", "layout_otp_edittext", "layout_otp_edittext", "layout_otp_edittext", "layout_otp_edittext", "layout_otp_edittext"}, new int[] {3, 4, 5, 6, 7, 8}, new int[] {R.layout.layout_otp_edittext, R.layout.layout_otp_edittext, R.layout.layout_otp_edittext, R.layout.layout_otp_edittext, R.layout.layout_otp_edittext, R.layout.layout_otp_edittext});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 2);
    sViewsWithIds.put(R.id.dialog_top, 9);
    sViewsWithIds.put(R.id.dialog_bottom, 10);
    sViewsWithIds.put(R.id.dialog_start, 11);
    sViewsWithIds.put(R.id.dialog_end, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(R.id.close_button, 14);
    sViewsWithIds.put(R.id.preText, 15);
    sViewsWithIds.put(R.id.type_below_text, 16);
    sViewsWithIds.put(R.id.otp_value, 17);
    sViewsWithIds.put(R.id.countdown, 18);
    sViewsWithIds.put(R.id.invalid_code_error, 19);
    sViewsWithIds.put(R.id.verify, 20);
    sViewsWithIds.put(R.id.resend, 21);
    sViewsWithIds.put(R.id.guideline_re_enter_top, 22);
  }

  private final RelativeLayout rootLayout;

  /**
   * Bits 0 to 5 stand for the six included bindings (local field count 6), so the invalidate-all
   * bit here is bit 6, value 64. The initial -1 marks everything pending before the first pass.
   */
  private long mDirtyFlags = -1;

  public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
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
    // Runs each digit field's own pending bindings, one through six in order, so a rebind of this
    // dialog also brings the nested layouts up to date.
    ViewDataBinding.executeBindingsOn(buttonOne);
    ViewDataBinding.executeBindingsOn(buttonTwo);
    ViewDataBinding.executeBindingsOn(buttonThree);
    ViewDataBinding.executeBindingsOn(buttonFour);
    ViewDataBinding.executeBindingsOn(buttonFive);
    ViewDataBinding.executeBindingsOn(buttonSix);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The own flag is read under the lock and the children are checked after it. The scan stops at
    // the first child with pending work, so later children are not queried.
    if (buttonOne.hasPendingBindings()) {
      return true;
    }
    if (buttonTwo.hasPendingBindings()) {
      return true;
    }
    if (buttonThree.hasPendingBindings()) {
      return true;
    }
    if (buttonFour.hasPendingBindings()) {
      return true;
    }
    if (buttonFive.hasPendingBindings()) {
      return true;
    }
    if (buttonSix.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 64;
    }
    // The children are invalidated before requestRebind, so the scheduled pass finds all six dirty
    // and executeBindings re-runs them.
    buttonOne.invalidateAll();
    buttonTwo.invalidateAll();
    buttonThree.invalidateAll();
    buttonFour.invalidateAll();
    buttonFive.invalidateAll();
    buttonSix.invalidateAll();
    requestRebind();
  }

  private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6, (ImageView) bindings[14], (TextView) bindings[18], (Guideline) bindings[10], (Guideline) bindings[12], (Guideline) bindings[11], (Guideline) bindings[9], (SingleEditTextBinding) bindings[3], (SingleEditTextBinding) bindings[4], (SingleEditTextBinding) bindings[5], (SingleEditTextBinding) bindings[6], (SingleEditTextBinding) bindings[7], (SingleEditTextBinding) bindings[8], (Guideline) bindings[22], (TextView) bindings[19], (View) bindings[2], (LinearLayout) bindings[1], (EditText) bindings[17], (TextView) bindings[15], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[16], (Button) bindings[20]);
    // Registering each child as contained makes its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.buttonOne);
    setContainedBinding(this.buttonTwo);
    setContainedBinding(this.buttonThree);
    setContainedBinding(this.buttonFour);
    setContainedBinding(this.buttonFive);
    setContainedBinding(this.buttonSix);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Neither the root nor the content layout is in the id table, so both were found by layout tag
    // during mapping. Clearing those tags leaves them as plain views.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

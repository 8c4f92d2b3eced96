/*
 * Binds a dialog layout with a RelativeLayout root into GuidelineLayoutBinding. Four guidelines
 * frame the dialog and two more mark the re-enter text and the verify button. Between them sit a
 * title, a close button, a phone details row with a code, a spinner and a number field, an error
 * text and a loading view. No variables are bound. The constructor maps seventeen slots, stores
 * this binding on the root and calls invalidateAll. The requested executeBindings only clears
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class PhoneVerificationDialogBindingImpl extends GuidelineLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Sixteen ids fill slots 1 through 16, leaving slot 0 for the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.dialog_top, 2);
    sViewsWithIds.put(R.id.dialog_bottom, 3);
    sViewsWithIds.put(R.id.dialog_start, 4);
    sViewsWithIds.put(R.id.dialog_end, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.close_button, 7);
    sViewsWithIds.put(R.id.re_enter_text, 8);
    sViewsWithIds.put(R.id.phone_details_layout, 9);
    sViewsWithIds.put(R.id.phone_code, 10);
    sViewsWithIds.put(R.id.spinner, 11);
    sViewsWithIds.put(R.id.phone_number, 12);
    sViewsWithIds.put(R.id.error_textview, 13);
    sViewsWithIds.put(R.id.verify, 14);
    sViewsWithIds.put(R.id.guideline_re_enter_top, 15);
    sViewsWithIds.put(R.id.guideline_verify_top, 16);
  }

  private final RelativeLayout rootLayout;

  /**
   * -1 keeps hasPendingBindings true until the first binding pass resets it.
   */
  private long dirtyFlags = -1;

  public PhoneVerificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 17 is the root plus the sixteen ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private PhoneVerificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order; for example, the second argument is slot 3,
    // dialog_bottom, cast to Guideline, and the third is slot 5, dialog_end.
    super(bindingComponent, root, 0,
            (ImageView) bindings[7],
            (Guideline) bindings[3],
            (Guideline) bindings[5],
            (Guideline) bindings[4],
            (Guideline) bindings[2],
            (TextView) bindings[13],
            (Guideline) bindings[15],
            (Guideline) bindings[16],
            (View) bindings[1],
            (TextView) bindings[10],
            (LinearLayout) bindings[9],
            (EditText) bindings[12],
            (TextView) bindings[8],
            (Spinner) bindings[11],
            (TextView) bindings[6],
            (Button) bindings[14]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // requestRebind inside invalidateAll schedules the pass that clears dirtyFlags.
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
    // No view takes a bound value, so clearing the flags completes the pass.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero flag marks the binding pending; 0x1 is its only bit.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}

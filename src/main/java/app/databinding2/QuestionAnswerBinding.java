/*
 * Binds a detail-update dialog with a question, an answer field, a new-detail field and verify and
 * save buttons. Eleven ids map to slots 2 to 12, while slot 0 (the root container) and slot 1 (an
 * inner ConstraintLayout) are found by layout tag, which gives the 13-slot array. The views go to
 * DialogUpdateDetailBinding, which declares the root and inner layout fields used here. The dirty
 * flag follows the same set, schedule and clear cycle as the other variable-free bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class QuestionAnswerBinding extends DialogUpdateDetailBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_Layout, 2);
    sViewsWithIds.put(R.id.header_textView, 3);
    sViewsWithIds.put(R.id.current_detail_textView, 4);
    sViewsWithIds.put(R.id.answer_questions_textView, 5);
    sViewsWithIds.put(R.id.question_textView, 6);
    sViewsWithIds.put(R.id.answer_textInputLayout, 7);
    sViewsWithIds.put(R.id.answer_textInputEditText, 8);
    sViewsWithIds.put(R.id.new_detail_textInputLayout, 9);
    sViewsWithIds.put(R.id.new_detail_textInputEditText, 10);
    sViewsWithIds.put(R.id.verify_button, 11);
    sViewsWithIds.put(R.id.save_button, 12);
  }

  /**
   * No root field is declared in this class. The initial -1 keeps hasPendingBindings true until
   * the first pass.
   */
  private long mDirtyFlags = -1;

  public QuestionAnswerBinding(DataBindingComponent bindingComponent, View root) {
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
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private QuestionAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: slot 5 (the answer prompt text) comes first and slot
    // 11 (the verify button) last, and slots 1 and 0 fill its two ConstraintLayout parameters.
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (HtmlTextView) bindings[4], (MaterialButton) bindings[3], (View) bindings[2], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (ConstraintLayout) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[0], (MaterialButton) bindings[12], (MaterialButton) bindings[11]);
    this.rootContainer.setTag(null);
    this.constraintLayout5.setTag(null);
    // setRootTag records this binding on the root view under the data binding key, which is
    // separate from the plain tags just cleared. invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }
}

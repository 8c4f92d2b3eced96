/*
 * Ties one binding object to a layout holding a flag image, a free-text answer, four option radio
 * buttons in a group, four further flag radio buttons, a reason field and a loading layout.
 * mapBindings fills a 20-slot array, and the private constructor hands slots 1 to 19 to the
 * superclass in order. invalidateAll plus requestRebind start the only rebind, which just resets
 * mDirtyFlags because no variables or observables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.textfield.TextInputEditText;

public class QuizQuestionBinding extends DialogQuestionFlagBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flag_image, 1);
    sViewsWithIds.put(R.id.submit_button, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.guideline2, 4);
    sViewsWithIds.put(R.id.guideline3, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.answer_input, 7);
    sViewsWithIds.put(R.id.option_one, 8);
    sViewsWithIds.put(R.id.option_two, 9);
    sViewsWithIds.put(R.id.option_three, 10);
    sViewsWithIds.put(R.id.option_four, 11);
    sViewsWithIds.put(R.id.option_group, 12);
    sViewsWithIds.put(R.id.text_view, 13);
    sViewsWithIds.put(R.id.loading_layout, 14);
    sViewsWithIds.put(R.id.other_reason_edit_text, 15);
    sViewsWithIds.put(R.id.question_flag_four_radio_button, 16);
    sViewsWithIds.put(R.id.question_flag_one_radio_button, 17);
    sViewsWithIds.put(R.id.question_flag_three_radio_button, 18);
    // Slots follow this put order, not the radio buttons' names. question_flag_four lands in slot
    // 16, ahead of one, three and two in slots 17 to 19, so the casts below must keep the same
    // order.
    sViewsWithIds.put(R.id.question_flag_two_radio_button, 19);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public QuizQuestionBinding(DataBindingComponent bindingComponent, View root) {
    // Size 20 covers root slot 0 plus the 19 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private QuizQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (View) bindings[6]
        , (EditText) bindings[7]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[11]
        , (RadioGroup) bindings[12]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[14]
        , (TextInputEditText) bindings[15]
        , (RadioButton) bindings[16]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[18]
        , (RadioButton) bindings[19]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id because nothing is observed, so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as accepted while storing nothing, since the layout has no variables
    // to set.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock is all a rebind does here; hasPendingBindings then
      // returns false until invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds the views of a learner-name screen to the ChooseLearnersNameBinding superclass by finding
 * each view once in the inflated tree. ViewDataBinding.mapBindings fills a seven-slot array, with
 * the root in slot 0 and the six ids of sViewsWithIds in slots 1 to 6, and the private constructor
 * casts each slot into the superclass parameters. With no variables or observable fields, the
 * remaining methods only keep the pending-rebind flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChooseLearnerNameBindingImpl extends ChooseLearnersNameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_arrow_choose_learner_image_view, 1);
    sViewsWithIds.put(R.id.avatar_choose_learner_image_view, 2);
    sViewsWithIds.put(R.id.text_choose_learners_name_welcome_message, 3);
    sViewsWithIds.put(R.id.choose_learners_name_edit_text_section, 4);
    sViewsWithIds.put(R.id.choose_learners_name_edit_text, 5);
    sViewsWithIds.put(R.id.continue_choose_learners_name_button, 6);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ChooseLearnerNameBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id yet stores nothing and sets no dirty bit, so
    // executeBindings has no values to apply.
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

  private ChooseLearnerNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: the avatar from slot 2 is passed
    // before the back arrow from slot 1, so each index must match the id's slot in the static
    // block.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (Button) bindings[6], (HtmlTextView) bindings[3] );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

/*
 * Concrete binding for the test question layout: the public constructor has the library collect
 * the views into six slots, the root RelativeLayout at 0 and five IDs at 1 to 5, and the private
 * one casts them and hands them to TestQuestionBinding. The layout binds no variables, so its
 * state is one dirty flag, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class TestQuestionBindingImpl extends TestQuestionBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  static {
    viewsWithIds.put(R.id.hrLine, 1);
    viewsWithIds.put(R.id.test_question_viewflipper, 2);
    viewsWithIds.put(R.id.button_Layout, 3);
    viewsWithIds.put(R.id.skip_Button, 4);
    viewsWithIds.put(R.id.next_Button, 5);
  }

  public TestQuestionBindingImpl(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewsWithIds));
  }

  private TestQuestionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 5 and 4 go in that order because the superclass lists next before skip, while
    // viewsWithIds puts skip at 4 and next at 5.
    super(component, root, 0, (LinearLayout)bindings[3], (View)bindings[1], (MaterialButton)bindings[5], (MaterialButton)bindings[4], (AdapterViewFlipper)bindings[2]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}

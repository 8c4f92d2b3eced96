/*
 * Attaches a MathViewBinding to a layout made of a ConstraintLayout root, a button and a math
 * view. The root is mapped by tag into slot 0 and the other two by id into slots 1 and 2. The
 * binding clears the root's tag, registers itself on the root and keeps one dirty flag, which
 * executeBindings resets without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;
import com.evsaria.ssp.R;

public class ChallengeQuestionBinding extends MathViewBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_button, 1);
    viewsWithIds.put(R.id.question_view, 2);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public ChallengeQuestionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private ChallengeQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the math view, is passed before slot 1, the button, to fit the parent constructor's
    // parameter order.
    super(bindingComponent, root, 0, (HorizontalScrollableMathView) bindings[2], (Button) bindings[1]
);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Accepts every variable id and ignores the value, so setting a variable never changes the
    // views.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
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
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}

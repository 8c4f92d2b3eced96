/*
 * Binds the choose-subject layout by mapping seven id'd views and the ConstraintLayout root into
 * the fields of ChooseSubjectBinding. No variables or observable fields are bound, so
 * executeBindings only clears dirtyFlags. The constructor maps the views, stores this binding on
 * the root and calls invalidateAll to schedule one pass. Once that pass runs, hasPendingBindings
 * reports false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.util.customview.AuthAppBar;

public class ChooseSubjectBindingImpl extends ChooseSubjectBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the ids
   * take slots 1 through 7.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_Layout, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.choose_subject_section_text_view, 3);
    sViewsWithIds.put(R.id.choose_subject_section_text_details, 4);
    sViewsWithIds.put(R.id.choose_subject_recyclerView, 5);
    sViewsWithIds.put(R.id.choose_topic_recyclerView, 6);
    sViewsWithIds.put(R.id.choose_subject_button, 7);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 with every bit set, so hasPendingBindings is true even before invalidateAll runs;
   * 0 means nothing is pending.
   */
  private long dirtyFlags = -1;

  public ChooseSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 is the array size: the root in slot 0 plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChooseSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own parameter order, not slot order, so each cast names
    // its slot; for example, the first argument is slot 2, appBar, cast to AuthAppBar.
    super(bindingComponent, root, 0,
            (AuthAppBar) bindings[2],
            (Button) bindings[7],
            (RecyclerView) bindings[5],
            (HtmlTextView) bindings[4],
            (TextView) bindings[3],
            (RecyclerView) bindings[6],
            (View) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root view before setRootTag stores this binding on it, so the
    // binding can be looked up from the view.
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
      dirtyFlags = 0x1L;
    }
    // Setting a non-zero flag before requestRebind makes the scheduled executeBindings pass, and
    // hasPendingBindings, see work to do.
    requestRebind();
  }

}

/*
 * Binds the choose-program screen. A static table maps six view ids to slots 1 to 6, and the
 * public constructor fills a seven-slot array, with the root ConstraintLayout in slot 0. The
 * private constructor hands these views to FragmentChooseProgramBinding. No variables are bound,
 * so the dirty flag only records whether a binding pass is owed: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.util.customview.AuthAppBar;

public class ChooseProgramBinding extends FragmentChooseProgramBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_Layout, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.choose_program_section_text_view, 3);
    sViewsWithIds.put(R.id.text_topic_train_begin_name, 4);
    sViewsWithIds.put(R.id.choose_program_recyclerView, 5);
    sViewsWithIds.put(R.id.choose_program_button, 6);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public ChooseProgramBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

  private ChooseProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the order of the superclass parameters, not in slot order. For example,
    // slot 2 (the app bar) goes first and slot 1 (the loading view) fifth, so any change to the id
    // table must be mirrored here.
    super(bindingComponent, root, 0, (AuthAppBar) bindings[2], (Button) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[3], (View) bindings[1], (HtmlTextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

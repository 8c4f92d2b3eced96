/*
 * Binds the views of a learning-rate screen, wrapped in a NestedScrollView, to the
 * LearningProfileBinding superclass. ViewDataBinding.mapBindings fills a six-slot array from the
 * inflated tree; the private constructor hands four slots to the superclass and keeps the scroll
 * view and its content layout as private fields. No variables are bound, so the other methods only
 * track whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class LearningRateBindingImpl extends LearningProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  /**
   * Ids map only to slots 2 to 5; slots 0 and 1, the scroll view and content layout, are found by
   * mapBindings through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_Layout, 2);
    sViewsWithIds.put(R.id.textView25, 3);
    sViewsWithIds.put(R.id.learning_rate_recyclerview, 4);
    sViewsWithIds.put(R.id.continue_button, 5);
  }

  private final NestedScrollView scrollView;

  private final ConstraintLayout contentLayout;

  private long dirtyFlags = -1L;

  public LearningRateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  private LearningRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the superclass in the order 5, 4, 2, 3, matching its parameters, so changing an
    // id's slot in the static block means changing the index here too.
    super(bindingComponent, root, 0, (MaterialButton) bindings[5], (RecyclerView) bindings[4], (View) bindings[2], (TextView) bindings[3] );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

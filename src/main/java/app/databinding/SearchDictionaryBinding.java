/*
 * Binds a dictionary layout that embeds layout_recent_words as a child binding alongside loading,
 * list and empty-state views. mapBindings fills an 8-slot array in which slot 1 holds the included
 * child binding rather than a view. The constructor registers that child, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so parent and
 * child rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public class SearchDictionaryBinding extends SearchDictionaryBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits under the root at index 0 and is stored in slot 1, which is why the mapped
    // ids start at 2.
    sIncludes.setIncludes(0,
        new String[] {"layout_recent_words"},
        new int[] {1},
        new int[] {R.layout.layout_recent_words});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 2);
    sViewsWithIds.put(R.id.layout_search_dictionary, 3);
    sViewsWithIds.put(R.id.words_list, 4);
    sViewsWithIds.put(R.id.layout_no_words_found, 5);
    sViewsWithIds.put(R.id.no_text_recent_search, 6);
    sViewsWithIds.put(R.id.words_layout, 7);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SearchDictionaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SearchDictionaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (LayoutRecentWordsBinding) bindings[1]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the child links it to this binding, so the child's rebind requests go through
    // this one.
    setContainedBinding(this.layoutRecentWords);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is marked dirty before requestRebind, so the single scheduled pass also refreshes
    // the included layout.
    layoutRecentWords.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutRecentWords.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutRecentWords.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after clearing this binding's flag, so a rebind of the
    // dictionary also covers the recent-words part.
    executeBindingsOn(layoutRecentWords);
  }
}

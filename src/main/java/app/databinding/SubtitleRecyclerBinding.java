/*
 * Binds a panel view holding a subtitle text and a RecyclerView, with no variables or observed
 * fields. The root panel from slot 0 goes to the superclass along with the two ID slots, so this
 * class keeps no view field of its own. invalidateAll only sets mDirtyFlags to 0x1, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;

public class SubtitleRecyclerBinding extends SelectGradeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitle_text_view, 1);
    // The two IDs fill slots 1 and 2, and the root SspPanelView fills slot 0.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public SubtitleRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root and the two IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private SubtitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is cast to SspPanelView, so a layout with a different root type fails here with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (SspPanelView) bindings[0]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the root panel's tag through the superclass field, then tags the root with this
    // binding.
    this.panelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

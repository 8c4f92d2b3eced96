/*
 * Builds the fragment_search_pay_for_someone binding from an inflated root ConstraintLayout and
 * nine id'd descendants. The id table gives each view a slot, and mapBindings fills a ten-slot
 * array. The private constructor passes slots 1 to 9 to the superclass fields in order and keeps
 * slot 0 as the root. It then tags the root and calls invalidateAll. There are no variables or
 * observed fields, so the rebind that follows only resets mDirtyFlags to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class AddPayForSomeoneBindingImpl extends AddPayForSomeoneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot the constructor reads: loading_layout at 1 up to search_edit_text
    // at 9. The table and the casts have to be edited together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.next_button, 3);
    sViewsWithIds.put(R.id.submit_button, 4);
    sViewsWithIds.put(R.id.search_result_layout, 5);
    sViewsWithIds.put(R.id.recipient_list, 6);
    sViewsWithIds.put(R.id.error_text_view, 7);
    sViewsWithIds.put(R.id.added_count_text, 8);
    sViewsWithIds.put(R.id.search_edit_text, 9);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AddPayForSomeoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots: index 0 for the root ConstraintLayout plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AddPayForSomeoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 are both MaterialButtons and slots 7 and 8 both TextViews, so only the slot
    // numbers keep next/submit and error/count on the right fields.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (FrameLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextInputEditText) bindings[9]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind; until executeBindings runs, hasPendingBindings
    // returns true.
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
}

/*
 * Links a layout with a ConstraintLayout root to the confirm button, close button and country
 * input held by CountryPickerBindingBase, and binds no data. The public constructor collects views
 * into a four-slot array through mapBindings. The private constructor passes slots 1 to 3 up,
 * keeps slot 0 as the root and calls invalidateAll, which leaves a dirty flag that only
 * executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public class CountryPickerBinding extends CountryPickerBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirm_button, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    // Slot 1 becomes the MaterialButton, slot 2 the ImageView and slot 3 the
    // MaterialAutoCompleteTextView, in the order the private constructor casts them.
    sViewsWithIds.put(R.id.country_input, 3);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CountryPickerBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the three ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CountryPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ImageView) bindings[2]
        , (MaterialAutoCompleteTextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind. Because executeBindings only clears the flag,
    // the rebind changes no view.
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
    // Returns false: with zero local fields there is nothing to observe.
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

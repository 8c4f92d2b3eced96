/*
 * Binds a card made of a root ConstraintLayout, an icon over a background view, details and date
 * text, and a guideline, with no variables or observed fields. The public constructor maps six
 * slots. The private constructor passes slots 1 to 5 to the superclass and keeps slot 0 in its own
 * rootLayout field. mDirtyFlags starts as all ones, invalidateAll sets it to 0x1 and requests a
 * rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class DetailCardBinding extends GuidelineItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_background, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.details, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.guideline_subject_start, 5);
  }

  public DetailCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: five IDs at 1 to 5 plus the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for any id and ignores the value, since the binding keeps no variables.
   */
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

  private DetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order differs from slot order: date from slot 4 and details from slot 3 come
    // first, and the background view from slot 1 comes last.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (Guideline) bindings[5]
        , (ImageView) bindings[2]
        , (View) bindings[1]
        );
    // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

/*
 * Binds a layout inflated as several root views, so the constructors take a View array, map it
 * into four slots and tag every root with this binding. Only the count view is found by ID. The
 * other three slots are filled without entries in sViewsWithIds and passed to the superclass with
 * it. There are no variables or observed fields, so rebinding only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.evsaria.util.image.CircularImageView;

public class CircularAvatarBinding extends GameAssistantMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.count, 3);
  }

  public CircularAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings walks all roots, not just the first, to fill slots 0 to 3.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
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

  private CircularAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] serves as the superclass root, while setRootTag(roots) below tags every root.
    super(bindingComponent, roots[0], 0
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[0]
        , (CircularImageView) bindings[1]
        );
    // Clears the tags on countLayout, icon and petImageView once the superclass holds them. The
    // count view from slot 3 is not touched here.
    this.countLayout.setTag(null);
    this.icon.setTag(null);
    this.petImageView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }
}

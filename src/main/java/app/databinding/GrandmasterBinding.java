/*
 * Binds a layout that includes the same progress item three times, alongside a text view and a
 * start image with its text. The constructor maps eight slots, passes the three nested progress
 * bindings and the plain views to the superclass, and registers each nested binding as contained.
 * It keeps the two constraint layouts privately. Nothing is bound from variables, so
 * executeBindings, hasPendingBindings and invalidateAll only clear or set this binding's flag and
 * forward to the three nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class GrandmasterBinding extends ItemCardTripleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // Eight slots; slot 1 is the constraint layout that hosts all three includes, which land in
    // slots 2, 3 and 4.
    includes = new ViewDataBinding.IncludedLayouts(8);
    includes.setIncludes(1
        , new String[] {"item_grandmaster_progress", "item_grandmaster_progress", "item_grandmaster_progress"}
        , new int[] {2, 3, 4}
        , new int[] {R.layout.item_grandmaster_progress, R.layout.item_grandmaster_progress, R.layout.item_grandmaster_progress});
    // Ids fill slots 5 to 7; slots 0 and 1 are the two constraint layouts kept in this class.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.hi_TextView, 5);
    viewIds.put(R.id.start_ImageView, 6);
    viewIds.put(R.id.start_TextView, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout secondLayout;

  public GrandmasterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
  }
  private GrandmasterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count given here is 3, the bits below the 0x8L that invalidateAll sets.
    super(bindingComponent, root, 3
      , (app.databinding.ProgressItemBinding) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (app.databinding.ProgressItemBinding) bindings[3]
      , (app.databinding.ProgressItemBinding) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    // Each contained registration routes that nested binding's rebind requests through this
    // binding.
    setContainedBinding(this.itemCardFirst);
    setContainedBinding(this.itemCardSecond);
    setContainedBinding(this.itemCardThird);
    // Neither constraint layout is passed to the superclass, so both are held and untagged here.
    this.firstLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.firstLayout.setTag(null);
    this.secondLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.secondLayout.setTag(null);

    setRootTag(root);
    // Replaces the all-ones initial flag with 0x8L and invalidates all three nested bindings.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The children run third, second, first, the same order used in hasPendingBindings() and invalidateAll().
    executeBindingsOn(itemCardThird);
    executeBindingsOn(itemCardSecond);
    executeBindingsOn(itemCardFirst);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Stops at the first nested binding that reports pending work; this binding's own flag is
    // checked before any of them.
    if (itemCardThird.hasPendingBindings()) {
        return true;
    }
    if (itemCardSecond.hasPendingBindings()) {
        return true;
    }
    if (itemCardFirst.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L sets bit 3, just above bits 0 to 2 that match the local field count of 3.
        mDirtyFlags = 0x8L;
    }
    // Each nested binding is invalidated too, so its own flag is dirty when executeBindingsOn
    // reaches it.
    itemCardThird.invalidateAll();
    itemCardSecond.invalidateAll();
    itemCardFirst.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

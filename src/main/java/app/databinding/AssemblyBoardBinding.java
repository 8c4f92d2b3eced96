/*
 * Binds a constraint-layout screen whose frame holds two copies of the same included tab layout,
 * each with its own nested binding. The constructor maps the view tree into nine slots, hands the
 * views and nested bindings to the superclass, then registers both nested bindings as contained.
 * Nothing here is bound from variables or observed fields. So executeBindings only clears the
 * dirty flag and runs the two nested bindings, and invalidateAll and hasPendingBindings likewise
 * forward to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class AssemblyBoardBinding extends GmqAssemblyBoardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // Nine slots match the count later passed to mapBindings; slot 1 is the frame that hosts the
    // includes, and the two included roots land in slots 3 and 4.
    includes = new ViewDataBinding.IncludedLayouts(9);
    includes.setIncludes(1
        , new String[] {"layout_assembly_board_tab", "layout_assembly_board_tab"}
        , new int[] {3, 4}
        , new int[] {R.layout.layout_assembly_board_tab, R.layout.layout_assembly_board_tab});
    // Ids listed here go to slots 2 and 5 through 8; slots 0, 1, 3 and 4 are not listed, being the
    // root, the frame and the two includes.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.loading_Layout, 2);
    viewIds.put(R.id.tabs, 5);
    viewIds.put(R.id.this_week_tab, 6);
    viewIds.put(R.id.all_time_tab, 7);
    viewIds.put(R.id.guide_top, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AssemblyBoardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
  }
  private AssemblyBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count given here is 2, the two bits below the 0x4L that invalidateAll sets.
    super(bindingComponent, root, 2
      , (app.databinding.GmqEventsScreenBinding) bindings[4]
      , (android.widget.RadioButton) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (android.widget.FrameLayout) bindings[1]
      , (View) bindings[2]
      , (android.widget.RadioGroup) bindings[5]
      , (android.widget.RadioButton) bindings[6]
      , (app.databinding.GmqEventsScreenBinding) bindings[3]
      );
    // Registering each nested binding as contained routes its rebind requests through this binding
    // instead of letting it rebind on its own.
    setContainedBinding(this.assemblyOptionA);
    this.boardFrame.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.assemblyOptionB);

    setRootTag(root);
    // The all-ones value from the field initializer is replaced here by 0x4L, and a rebind is
    // requested, so the first bind happens without any caller asking.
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
    // No view of this layout is bound directly, so the only work is pushing pending changes
    // through the two nested bindings.
    executeBindingsOn(assemblyOptionB);
    executeBindingsOn(assemblyOptionA);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Short-circuits: assemblyOptionA is asked only when this binding and assemblyOptionB report
    // nothing pending.
    if (assemblyOptionB.hasPendingBindings()) {
        return true;
    }
    if (assemblyOptionA.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L sets bit 2, just above bits 0 and 1 that match the local field count of 2.
        mDirtyFlags = 0x4L;
    }
    assemblyOptionB.invalidateAll();
    assemblyOptionA.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a quiz layout that includes two child layouts and six views by id, and passes them all to
 * ContentFlipperBinding. The two contained bindings are tied to this one: invalidation, pending
 * checks, the lifecycle owner and executing bindings are each forwarded to them. The whole tree
 * therefore rebinds together, even though this layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class BattleQuizBinding extends ContentFlipperBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 and 2 are the includes inside it, and 3 to 8 are the views with
    // ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 1 is inflated from layout_battle_quiz_progress and slot 2 from layout_toolbar_battle;
    // the constructor casts them to GroupedListBinding and AssistantMenuBinding2.
    sIncludes.setIncludes(0,
        new String[] {"layout_battle_quiz_progress", "layout_toolbar_battle"},
        new int[] {1, 2},
        new int[] {R.layout.layout_battle_quiz_progress, R.layout.layout_toolbar_battle});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.overlay, 5);
    sViewsWithIds.put(R.id.next_button, 6);
    sViewsWithIds.put(R.id.skip_button, 7);
    sViewsWithIds.put(R.id.content_flipper, 8);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public BattleQuizBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BattleQuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (MaterialButton) bindings[6]
        , (GroupedListBinding) bindings[1]
        , (MaterialButton) bindings[7]
        , (AdapterViewFlipper) bindings[8]
        , (AssistantMenuBinding2) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each included binding as contained, so its changes rebind through this parent.
    setContainedBinding(this.quizProgress);
    setContainedBinding(this.footerPanel);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the children too makes their pending state match this binding's.
    quizProgress.invalidateAll();
    footerPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags are checked first under the lock; the children are checked outside
    // it.
    if (quizProgress.hasPendingBindings()) {
      return true;
    }
    if (footerPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    quizProgress.setLifecycleOwner(lifecycleOwner);
    footerPanel.setLifecycleOwner(lifecycleOwner);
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
    // The children execute after this binding's flags are cleared.
    executeBindingsOn(quizProgress);
    executeBindingsOn(footerPanel);
  }
}

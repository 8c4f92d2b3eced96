/*
 * Concrete binding for the BattleRematchInvitationBinding type. The public constructor scans the
 * view tree into a seven-slot array with mapBindings, and the private constructor casts each slot
 * and passes the views to the parent. No variable or observable field is bound, so the only state
 * is dirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class BattleInviteBindingImpl extends BattleRematchInvitationBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here and
    // end up holding the root layout and the panel view, as the casts in the private constructor
    // show.
    viewIdIndexes.put(R.id.loading_layout, 2);
    viewIdIndexes.put(R.id.loading_imageView, 3);
    viewIdIndexes.put(R.id.decline_button, 4);
    viewIdIndexes.put(R.id.rematch_textView, 5);
    viewIdIndexes.put(R.id.accept_button, 6);
  }

  /**
   * -1L has every bit set, so hasPendingBindings reports true until the first executeBindings
   * runs.
   */
  private long dirtyFlags = -1L;

  private final SspPanelView panelView;

  public BattleInviteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // 7 is the array size: slots 0 through 6, where 6 is the largest index put in viewIdIndexes.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIdIndexes));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observable field change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId and keeps nothing, so no variable changes what the views
    // show.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views, so executing only clears the flags, under the same lock that
      // invalidateAll and hasPendingBindings use.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value is enough, because hasPendingBindings only tests for nonzero;
        // requestRebind then schedules executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  private  BattleInviteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Order follows the parent constructor: slot 6 accept_button, 4 decline_button, 3
    // loading_imageView, 2 loading_layout, 0 root layout, 5 rematch_textView. Moving an index
    // would give a ClassCastException or hand the parent the wrong view.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[4]
        , (ImageView) bindings[3]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (HtmlTextView) bindings[5]
        );
    // The parent has no field for the panel in slot 1, so it is kept here; its tag and the root
    // layout's tag are cleared before setRootTag ties the root view to this binding.
    this.panelView = (SspPanelView) bindings[1];
    this.panelView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dependencies
    invalidateAll();
  }

}

/*
 * Binds the twelve id'd views of the train-or-battle screen to
 * ReturningUserChooseTrainBattleBinding. The public constructor has mapBindings walk the inflated
 * tree into a thirteen-slot array, root in slot 0 and ids in slots 1 to 12; the private
 * constructor casts every slot into the superclass, keeps the ConstraintLayout root privately and
 * requests the first rebind. No variables are bound, so executeBindings only clears the dirty
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

public class ReturningUserChooseTrainBattleBindingImpl extends ReturningUserChooseTrainBattleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  /**
   * Each id's slot here must match the index cast for that view in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_Layout, 1);
    sViewsWithIds.put(R.id.back_arrow_image_view, 2);
    sViewsWithIds.put(R.id.avatar_choose_learner_image_view, 3);
    sViewsWithIds.put(R.id.text_choose_learners_name_welcome_message, 4);
    sViewsWithIds.put(R.id.text_message, 5);
    sViewsWithIds.put(R.id.train_button_layout, 6);
    sViewsWithIds.put(R.id.map_ImageView, 7);
    sViewsWithIds.put(R.id.train_TextView, 8);
    sViewsWithIds.put(R.id.battle_button_layout, 9);
    sViewsWithIds.put(R.id.battle_ImageView, 10);
    sViewsWithIds.put(R.id.battle_TextView, 11);
    sViewsWithIds.put(R.id.button_skip, 12);
  }

  private final ConstraintLayout rootLayout;

  /**
   * -1 means pending before the first invalidateAll, which sets 1; executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;

  public ReturningUserChooseTrainBattleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ReturningUserChooseTrainBattleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slot 3 as the avatar, slot 2 as the back arrow, slot 9 as the battle
    // layout, and slot 1 as the loading view in seventh position, so argument order differs from
    // slot order throughout.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[1], (ImageView) bindings[7], (HtmlTextView) bindings[4], (HtmlTextView) bindings[5], (ConstraintLayout) bindings[6], (TextView) bindings[8] );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

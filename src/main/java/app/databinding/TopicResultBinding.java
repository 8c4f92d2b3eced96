/*
 * Concrete NewBadgeDialogBinding for a layout whose root is a MotionLayout, reached through the
 * parent's motionLayout field. The public constructor maps 18 ids into slots 1 to 18 of a 19-slot
 * array, among them a Lottie confetti view, a toolbar, a subject card, two barriers, a guideline
 * and two buttons. The private constructor casts and reorders these slots for the parent. No
 * variables or observed fields exist, so the dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evsaria.program.ssp.util.customview.ToolbarView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class TopicResultBinding extends NewBadgeDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Barrier and Guideline are View subclasses, so mapBindings finds them by id like any other view
   * and gives them slots 13, 14 and 17.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.background, 1);
    viewIdToIndex.put(R.id.badge_light, 2);
    viewIdToIndex.put(R.id.toolbar_view, 3);
    viewIdToIndex.put(R.id.congratulations_text, 4);
    viewIdToIndex.put(R.id.pre_text, 5);
    viewIdToIndex.put(R.id.text, 6);
    viewIdToIndex.put(R.id.image, 7);
    viewIdToIndex.put(R.id.unlocked_text, 8);
    viewIdToIndex.put(R.id.subject_card, 9);
    viewIdToIndex.put(R.id.topic_background_CardView, 10);
    viewIdToIndex.put(R.id.subject_TextView, 11);
    viewIdToIndex.put(R.id.topic_TextView, 12);
    viewIdToIndex.put(R.id.left_barrier_card, 13);
    viewIdToIndex.put(R.id.right_barrier_card, 14);
    viewIdToIndex.put(R.id.share_Button, 15);
    viewIdToIndex.put(R.id.accept, 16);
    viewIdToIndex.put(R.id.guideline_earned_bottom, 17);
    viewIdToIndex.put(R.id.confetti, 18);
  }

  /**
   * All bits are set until the constructor's invalidateAll stores 1.
   */
  private long dirtyFlags = -1l;

  public TopicResultBinding(DataBindingComponent bindingComponent, View root) {
    // 19 is the root plus 18 ids; any id not found leaves its slot, and the matching parent field,
    // null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIdToIndex));
  }

  private TopicResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // background in slot 1 is cast only to View, so any view type is accepted there; the other
    // slots must match their casts exactly or construction throws.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[16]
        , (View) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (LottieAnimationView) bindings[18]
        , (TextView) bindings[4]
        , (Guideline) bindings[17]
        , (ImageView) bindings[7]
        , (Barrier) bindings[13]
        , (MotionLayout) bindings[0]
        , (TextView) bindings[5]
        , (Barrier) bindings[14]
        , (MaterialButton) bindings[15]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (ToolbarView) bindings[3]
        , (MaterialCardView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        );
    // The root's layout tag is cleared once it is held in motionLayout.
    this.motionLayout.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
    // that view.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass of executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a field count of 0 there are no observed fields, so this never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared; true is returned for any id and the value is dropped.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view gets data here, so a pass only clears the flag.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use for their writes.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // The scheduled pass ends in executeBindings, which sets the flag back to 0.
    requestRebind();
  }
}

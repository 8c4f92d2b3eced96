/*
 * Wraps an inflated layout of fifteen views, rooted at a RelativeLayout, in a data binding that
 * stores no variables and observes no fields. The public constructor has mapBindings fill a
 * fifteen-slot array, placing each view whose ID is listed in sViewsWithIds at that slot. The
 * private constructor then casts those slots into the superclass's view fields. The dirty flag
 * starts as all ones, invalidateAll sets it to 0x1, and executeBindings clears it without writing
 * to any view, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class AchievementBadgeBinding extends NewLevelGrandmasterDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Every bit is set, so hasPendingBindings reports true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // IDs map to slots 1 through 14. Slot 0 has no entry here and holds the root RelativeLayout
    // cast at the end of the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_motionLayout, 1);
    sViewsWithIds.put(R.id.background, 2);
    sViewsWithIds.put(R.id.motionLayout, 3);
    sViewsWithIds.put(R.id.badge_light, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.base_text_ImageView, 6);
    sViewsWithIds.put(R.id.level_TextView, 7);
    sViewsWithIds.put(R.id.greetings_TextView, 8);
    sViewsWithIds.put(R.id.details_TextView, 9);
    sViewsWithIds.put(R.id.accept, 10);
    sViewsWithIds.put(R.id.guideline_badge_top, 11);
    sViewsWithIds.put(R.id.guideline_badge_bottom, 12);
    sViewsWithIds.put(R.id.guideline_button_top, 13);
    sViewsWithIds.put(R.id.confetti, 14);
  }

  public AchievementBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 15 must exceed the highest slot in sViewsWithIds, which is 14. mapBindings
    // runs before the private constructor because it is an argument to this(...).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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

  private AchievementBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields. The views follow the superclass's parameter
    // order, not slot order, so slot 10, the accept button, comes first and slot 3 comes last.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[10]
        , (View) bindings[2]
        , (MotionLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (LottieAnimationView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (Guideline) bindings[12]
        , (Guideline) bindings[11]
        , (Guideline) bindings[13]
        , (ImageView) bindings[5]
        , (TextView) bindings[7]
        , (MotionLayout) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

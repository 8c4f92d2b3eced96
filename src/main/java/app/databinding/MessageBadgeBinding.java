/*
 * Binds a layout inflated as several root views, holding a title, a message and a badge image,
 * with no variables or observed fields. The constructors take the root array and map it into four
 * slots. roots[0] is passed as the superclass root, while setRootTag(roots) tags every root. Slot
 * 0 is kept privately as rootLayout, and the three other views go to the superclass.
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

public class MessageBadgeBinding extends SubscriptionCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding is pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_TextView, 1);
    sViewsWithIds.put(R.id.message_TextView, 2);
    sViewsWithIds.put(R.id.badge_imageView, 3);
  }

  public MessageBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Slots 1 to 3 come from IDs. Slot 0 is the ConstraintLayout cast in the private constructor.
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

  private MessageBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order is reversed for the superclass: the badge image from slot 3, then the message,
    // then the title from slot 1.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags every root in the array, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }
}

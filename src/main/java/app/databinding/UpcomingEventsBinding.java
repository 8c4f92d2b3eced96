/*
 * Concrete UpcomingEventsTabBinding for a layout rooted in a LinearLayout that holds an event
 * RecyclerView plus an empty-state image and text. mapBindings fills slots 1 to 3 of a 4-slot
 * array. The private constructor passes the image, the text and then the list to the parent.
 * Nothing is bound from data, so invalidateAll and executeBindings only set and clear a pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public class UpcomingEventsBinding extends UpcomingEventsTabBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    // Slot numbers follow these puts; the constructor reorders them to the parent's image, text,
    // list order.
    viewIdToIndex.put(R.id.upcoming_event_recyclerView, 1);
    viewIdToIndex.put(R.id.empty_ImageView, 2);
    viewIdToIndex.put(R.id.empty_TextView, 3);
  }

  /**
   * Held here because the parent exposes no root field.
   */
  private final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so a rebind reads as pending before the first invalidateAll.
   */
  private long dirtyFlags = -1l;

  public UpcomingEventsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
  }

  private UpcomingEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[1]
        );
    // The cast throws if the layout's root is not a LinearLayout; its layout tag is cleared once
    // the view is held.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules executeBindings, which clears it.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed up is 0, so there is nothing observed to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so any id is reported as handled.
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
    // Requested outside the lock; the pass that follows resets the flag to 0.
    requestRebind();
  }
}

/*
 * Maps twenty-four id'd views of a grouped list layout into the fields of GroupedListBinding, from
 * barriers and text labels to two RecyclerViews, icon and badge images and a header
 * ConstraintLayout. The root is kept separately. No variables or observable fields exist, so the
 * only binding logic is a single dirty bit. That bit is set on construction and by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings. Populating the views is left to
 * code that reads the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public class GroupVsGroupBinding extends GroupedListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index is the slot that mapBindings writes that view into. The private constructor reads
    // slots 1 through 24 in this order, so an index here and its cast below must change together.
    sViewsWithIds.put(R.id.image_barrier, 1);
    sViewsWithIds.put(R.id.text_barrier, 2);
    sViewsWithIds.put(R.id.title_label_text_view, 3);
    sViewsWithIds.put(R.id.title_text_view, 4);
    sViewsWithIds.put(R.id.subtitle_label_text_view, 5);
    sViewsWithIds.put(R.id.subtitle_text_view, 6);
    sViewsWithIds.put(R.id.first_group, 7);
    sViewsWithIds.put(R.id.second_group, 8);
    sViewsWithIds.put(R.id.third_group, 9);
    sViewsWithIds.put(R.id.top_recycler_view, 10);
    sViewsWithIds.put(R.id.linear_layout, 11);
    sViewsWithIds.put(R.id.icon_a, 12);
    sViewsWithIds.put(R.id.icon_b, 13);
    sViewsWithIds.put(R.id.icon_c, 14);
    sViewsWithIds.put(R.id.icon_d, 15);
    sViewsWithIds.put(R.id.label_text_view, 16);
    sViewsWithIds.put(R.id.bottom_recycler_view, 17);
    sViewsWithIds.put(R.id.list_layout, 18);
    sViewsWithIds.put(R.id.badge_image_view, 19);
    sViewsWithIds.put(R.id.badge_image_view2, 20);
    sViewsWithIds.put(R.id.trophy_image_view, 21);
    sViewsWithIds.put(R.id.crown_image_view, 22);
    sViewsWithIds.put(R.id.header_layout, 23);
    sViewsWithIds.put(R.id.count_text_view, 24);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public GroupVsGroupBinding(DataBindingComponent bindingComponent, View root) {
    // Size 25 is the root slot 0 plus the 24 id slots registered above; a smaller value would
    // leave the higher indexes with no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private GroupVsGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent's constructor parameters. Types are checked only at
    // runtime by these casts, so an id whose view has a different class in the XML fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (Barrier) bindings[1]
        , (Barrier) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (Group) bindings[7]
        , (Group) bindings[8]
        , (Group) bindings[9]
        , (RecyclerView) bindings[10]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[16]
        , (RecyclerView) bindings[17]
        , (LinearLayout) bindings[18]
        , (ImageView) bindings[19]
        , (ImageView) bindings[20]
        , (ImageView) bindings[21]
        , (ImageView) bindings[22]
        , (ConstraintLayout) bindings[23]
        , (TextView) bindings[24]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
}

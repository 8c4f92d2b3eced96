/*
 * Binds a layout whose top level is given as an array of root views, with no variables.
 * mapBindings walks every root and fills nineteen slots from the id table. The first root goes to
 * the superclass as its root view, and the eighteen id-mapped views become typed superclass
 * fields. The whole array is then registered as this binding's roots, and rebind passes only reset
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class MatchResultBinding extends ViewSspPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The table uses slots 1 to 18, each id once. Slot 0 is left for the view that mapBindings
    // assigns from the roots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.icon_image, 2);
    sViewsWithIds.put(R.id.barrier, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.divider_top, 5);
    sViewsWithIds.put(R.id.divider_middle, 6);
    sViewsWithIds.put(R.id.divider_bottom, 7);
    sViewsWithIds.put(R.id.group, 8);
    sViewsWithIds.put(R.id.score_text, 9);
    sViewsWithIds.put(R.id.rank_text, 10);
    sViewsWithIds.put(R.id.name_text, 11);
    sViewsWithIds.put(R.id.value_text, 12);
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.subtitle_text, 14);
    sViewsWithIds.put(R.id.footer_text, 15);
    sViewsWithIds.put(R.id.back_button, 16);
    sViewsWithIds.put(R.id.cancel_text_view, 17);
    sViewsWithIds.put(R.id.sub_panel_group, 18);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public MatchResultBinding(DataBindingComponent bindingComponent, View[] root) {
    // This mapBindings overload takes the array of roots and scans each one, so a listed id is
    // found in whichever root holds it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private MatchResultBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Only root[0] becomes the base binding's root view, although every root in the array is
    // tagged further down.
    super(bindingComponent, root[0], 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (Barrier) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (Group) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (View) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (ImageView) bindings[16]
        , (TextView) bindings[17]
        , (Group) bindings[18]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // The View[] form of setRootTag stores this binding on each root, so a lookup from any of them
    // returns this instance.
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

/*
 * Binds the challenge detail screen, a NestedScrollView wrapping a ConstraintLayout, with
 * seventeen mapped views and no variables or observed fields. The public constructor's mapBindings
 * fills slots 0 to 16. The private constructor passes slots 2 to 16 to the superclass and keeps
 * slots 0 and 1 in its own private scroll and content fields. Rebinding only toggles mDirtyFlags:
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public class ChallengeDetailBinding extends ChallengeJoinedFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final ConstraintLayout contentLayout;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until executeBindings has
   * run once.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices start at 2 because slots 0 and 1 hold the scroll loadingLayout and the content layout.
    sViewsWithIds.put(R.id.loading_Layout, 2);
    sViewsWithIds.put(R.id.challenge_name, 3);
    sViewsWithIds.put(R.id.join_Button, 4);
    sViewsWithIds.put(R.id.continue_Button, 5);
    sViewsWithIds.put(R.id.url_link_end_barrier, 6);
    sViewsWithIds.put(R.id.layout, 7);
    sViewsWithIds.put(R.id.share_link, 8);
    sViewsWithIds.put(R.id.share_dialog_imageview, 9);
    sViewsWithIds.put(R.id.textView29, 10);
    sViewsWithIds.put(R.id.challenge_goal, 11);
    sViewsWithIds.put(R.id.challenge_reward_image_view, 12);
    sViewsWithIds.put(R.id.textView31, 13);
    sViewsWithIds.put(R.id.countdown_TextView, 14);
    sViewsWithIds.put(R.id.textView32, 15);
    sViewsWithIds.put(R.id.recyclerView, 16);
  }

  public ChallengeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 17 slots cover indices 0 to 16: the two layout containers plus the fifteen ID entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  /**
   * No observable fields are registered, since the local field count is 0, so a change
   * notification never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reports any variable id as set while storing nothing, so callers get true whatever the id or
   * value.
   */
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

  private ChallengeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HtmlTextView) bindings[11]
        , (TextView) bindings[3]
        , (ImageView) bindings[12]
        , (Button) bindings[5]
        , (TextView) bindings[14]
        , (Button) bindings[4]
        , (ConstraintLayout) bindings[7]
        , (View) bindings[2]
        , (RecyclerView) bindings[16]
        , (ImageView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (Barrier) bindings[6]
        );
    // Slot 0 is cast to NestedScrollView and slot 1 to ConstraintLayout. A layout whose outer
    // views are of other types fails here with a ClassCastException.
    this.scrollView = (NestedScrollView) bindings[0];
    // Clears each container's tag after mapping. setRootTag then stores this binding on the root
    // so the binding can be looked up from the view.
    this.scrollView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

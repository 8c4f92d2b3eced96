/*
 * Maps a CoordinatorLayout-rooted layout into the fields of PayForSomeoneBinding. The views are a
 * back image, a title, next and search buttons, a divider, a scroll view, a selection indicator
 * card with its check image and text, a barrier, and a friends list with its label and input
 * field. Nothing is bound to variables. The constructor maps the sixteen slots, stores this
 * binding on the root and calls invalidateAll. The scheduled executeBindings only clears
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FriendsBindingImpl extends PayForSomeoneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Fifteen ids fill slots 1 through 15; slot 0 is left for the CoordinatorLayout root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.back_imageView, 2);
    sViewsWithIds.put(R.id.title_textView, 3);
    sViewsWithIds.put(R.id.next_Button, 4);
    sViewsWithIds.put(R.id.divider_view, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.search_button, 7);
    sViewsWithIds.put(R.id.selection_indicator_layout, 8);
    sViewsWithIds.put(R.id.check_ImageView, 9);
    sViewsWithIds.put(R.id.selection_indicator_TextView, 10);
    sViewsWithIds.put(R.id.barrier_favorites_top, 11);
    sViewsWithIds.put(R.id.friends_TextView, 12);
    sViewsWithIds.put(R.id.friends_InputLayout, 13);
    sViewsWithIds.put(R.id.friends_EditText, 14);
    sViewsWithIds.put(R.id.friends_RecyclerView, 15);
  }

  private final CoordinatorLayout rootLayout;

  /**
   * Starts at -1 so the binding counts as pending from construction until the first
   * executeBindings clears it to 0.
   */
  private long dirtyFlags = -1;

  public FriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 16 is the root plus the fifteen ids registered in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order; for example, the second
    // argument is slot 11, barrier_favorites_top, cast to Barrier, and the last is slot 3,
    // title_textView.
    super(bindingComponent, root, 0,
            (ImageView) bindings[2],
            (Barrier) bindings[11],
            (ImageView) bindings[9],
            (View) bindings[5],
            (TextInputEditText) bindings[14],
            (TextInputLayout) bindings[13],
            (RecyclerView) bindings[15],
            (TextView) bindings[12],
            (View) bindings[1],
            (MaterialButton) bindings[4],
            (NestedScrollView) bindings[6],
            (MaterialButton) bindings[7],
            (MaterialCardView) bindings[8],
            (TextView) bindings[10],
            (TextView) bindings[3]
    );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass through requestRebind; until it runs, hasPendingBindings
    // returns true.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and returns true for any variable id.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass, because no view here takes a bound value.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}

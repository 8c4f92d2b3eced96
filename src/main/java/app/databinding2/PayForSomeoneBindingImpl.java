package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PayForSomeoneBindingImpl extends PayForSomeoneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view, 1);
    sViewsWithIds.put(R.id.avatar_barrier, 2);
    sViewsWithIds.put(R.id.background, 3);
    sViewsWithIds.put(R.id.divider_view, 4);
    sViewsWithIds.put(R.id.name_input, 5);
    sViewsWithIds.put(R.id.name_layout, 6);
    sViewsWithIds.put(R.id.recipient_list, 7);
    sViewsWithIds.put(R.id.subtitle_view, 8);
    sViewsWithIds.put(R.id.top_spacer, 9);
    sViewsWithIds.put(R.id.primary_button, 10);
    sViewsWithIds.put(R.id.scroll_view, 11);
    sViewsWithIds.put(R.id.secondary_button, 12);
    sViewsWithIds.put(R.id.card_view, 13);
    sViewsWithIds.put(R.id.title_view, 14);
    sViewsWithIds.put(R.id.footer_view, 15);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public PayForSomeoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PayForSomeoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Barrier) bindings[2]
        , (ImageView) bindings[3]
        , (View) bindings[4]
        , (TextInputEditText) bindings[5]
        , (TextInputLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]
        , (MaterialButton) bindings[10]
        , (NestedScrollView) bindings[11]
        , (MaterialButton) bindings[12]
        , (MaterialCardView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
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

/*
 * Binds a word entry: a ConstraintLayout root with word and pronunciation text, a phonetics list,
 * a plain view and an outer meanings list. The public constructor maps six slots. The private
 * constructor passes slots 1 to 5 to the superclass and keeps slot 0 as rootLayout. There are no
 * variables or observed fields, so invalidateAll only flags the binding and requests a rebind, and
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public class WordMeaningBinding extends DictionaryLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_word, 1);
    sViewsWithIds.put(R.id.text_pronounciation, 2);
    sViewsWithIds.put(R.id.recyclerView_phonetics, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.recyclerView_meaning_outer, 5);
  }

  public WordMeaningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: five IDs at 1 to 5 and the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  private WordMeaningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Both RecyclerViews come first, the outer meanings list from slot 5 before the phonetics list
    // from slot 3, and the plain view from slot 4 comes last.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[4]
        );
    // A root that is not a ConstraintLayout fails this cast. Its tag is cleared once the reference
    // is stored.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ends construction with a rebind request, which changes the flag from all ones to 0x1.
    invalidateAll();
  }
}

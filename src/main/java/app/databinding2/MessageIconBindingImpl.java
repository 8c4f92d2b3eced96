/*
 * Binds an icon, a title text and a message text inside a FrameLayout root to the
 * MessageIconBinding superclass. mapBindings builds a four-slot array, root in slot 0 and the
 * three ids in slots 1 to 3, and the private constructor passes all four to the superclass, root
 * included, so no private root field exists here. No variables are bound; the flag methods only
 * track a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class MessageIconBindingImpl extends MessageIconBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title_TextView, 2);
    sViewsWithIds.put(R.id.message_TextView, 3);
  }

  private long dirtyFlags = -1L;

  public MessageIconBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private MessageIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (FrameLayout) bindings[0], (TextView) bindings[2] );
    // The root's tag is cleared through the inherited container field, which holds the FrameLayout
    // from slot 0.
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

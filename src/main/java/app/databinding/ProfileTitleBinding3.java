/*
 * Binds a linear layout holding a profile image and an HtmlTextView title. The constructor maps
 * three slots, passes all of them to the superclass, clears the container's tag and marks itself
 * dirty. With nothing bound from variables, a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class ProfileTitleBinding3 extends LinearContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slots 1 and 2 come from these ids; slot 0 is the linear layout root.
    viewIds.put(R.id.profile_image, 1);
    viewIds.put(R.id.text_title, 2);
  }

  public ProfileTitleBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  private ProfileTitleBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go to the superclass in slot order 0, 1, 2, with a local field count of 0.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (com.evsaria.core.util.customui.HtmlTextView) bindings[2]
      );
    // container is set by the superclass; its tag is cleared once the slots have been mapped.
    this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and discards the value.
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
        // Only bit 0 is used; hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete DictionaryDefinitionBinding for a layout rooted in a LinearLayout. The public
 * constructor maps the four text views into slots 1 to 4 of a 5-slot array, and the private
 * constructor hands them to the parent in the parent's parameter order. It watches no fields and
 * declares no variables, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public class DictionaryEntryBinding extends DictionaryDefinitionBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    // Slot numbers do not follow the parent's order; the private constructor reorders them, so
    // example_textview in slot 4 becomes the second argument.
    viewIdToIndex.put(R.id.definition_textview, 1);
    viewIdToIndex.put(R.id.synonyms_show_textview, 2);
    viewIdToIndex.put(R.id.synonyms_textview, 3);
    viewIdToIndex.put(R.id.example_textview, 4);
  }

  /**
   * Held here because the parent has no field for the root.
   */
  private final LinearLayout rootLayout;

  /**
   * All bits stay set until the constructor's invalidateAll stores 1.
   */
  private long dirtyFlags = -1l;

  public DictionaryEntryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
  }

  private DictionaryEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (HtmlTextView) bindings[4]
        , (TextView) bindings[2]
        , (HtmlTextView) bindings[3]
        );
    // Slot 0 is the root view; the cast throws ClassCastException if the layout's root is not a
    // LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so any id is reported as handled and the value is ignored.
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
    // The scheduled pass calls executeBindings, which sets the flag back to 0.
    requestRebind();
  }
}

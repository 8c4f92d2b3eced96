/*
 * Binds a LinearLayout row with an image, a title text and a detail text, passing the three views
 * to the parent binding and applying no variables. Construction maps three ids into a four-slot
 * array, hands the child views to the parent, tags the root and asks for a rebind. After that,
 * dirtyFlags tracks whether the rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class InfoItemBinding extends ItemBattleTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The ids take slots 1 to 3. Slot 0 is the root, giving the count of 4 passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.title_textView, 2);
        viewsWithIds.put(R.id.detail_textView, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only clears the dirty flag; there is nothing else to bind.
                dirtyFlags = 0;
        }
    }
    public InfoItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewsWithIds));
    }
    private InfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the detail text (slot 3), then the image (slot 1), then the title (slot
        // 2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by this binding through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, because the constructor's invalidateAll
            // leaves dirtyFlags at 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks bit 0 before requestRebind, so hasPendingBindings reports true until the
            // scheduled pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

/*
 * Wraps a layout of a root LinearLayout with a spinner and an icon image view, with nothing bound
 * into them. mapBindings fills three slots, LayoutCommunitySpinnerBinding receives the spinner and
 * the icon, and the root stays here. The dirty flag only tracks the rebind that the constructor
 * schedules.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;

public class SpinnerItemBinding extends LayoutCommunitySpinnerBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The spinner takes slot 1 and the icon slot 2; slot 0 is the root.
        VIEW_IDS.put(R.id.program_Spinner, 1);
        VIEW_IDS.put(R.id.spinner_icon_ImageView, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public SpinnerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }
    private SpinnerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments happen to match slot order: the spinner from slot 1, then the icon from
        // slot 2.
        super(bindingComponent, view, 0
            , (Spinner) bindings[1]
            , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag left on the root by the lookup that filled the slots.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value, so no variable can trigger a
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind; requestRebind queues the pass that runs executeBindings and
            // resets the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}

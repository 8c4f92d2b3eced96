/*
 * Wraps a row layout: a root LinearLayoutCompat holding a button layout, an icon, and name and
 * detail text views, with nothing bound into them at runtime. mapBindings collects five slots. The
 * constructor passes slots 1 to 4 to ItemPaymentMethodBinding and keeps slot 0 itself, and
 * invalidateAll schedules the single rebind that clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;

public class ButtonItemBinding extends ItemPaymentMethodBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The ids take slots 1 to 4 in the order listed; slot 0 is the root.
        VIEW_IDS.put(R.id.button_layout, 1);
        VIEW_IDS.put(R.id.icon_imageView, 2);
        VIEW_IDS.put(R.id.name_textView, 3);
        VIEW_IDS.put(R.id.detail_textView, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout7;
    // variables
    private long mDirtyFlags = -1L;

    public ButtonItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }
    private ButtonItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not slot order: slot 4, the
        // detail text view, comes second, right after the button layout from slot 1.
        super(bindingComponent, view, 0
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
        );
        this.rootLayout7 = (LinearLayoutCompat) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this reports no change for any field.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // The lock covers only the read, because executeBindings and invalidateAll write the same
        // flag under this monitor.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}

/*
 * Wraps a layout of a root LinearLayout with one image view and one text view, binding no data
 * into them. mapBindings fills three slots. The image and text views go to
 * ItemClassicToolbarBadgeBinding in slot order, slot 0 stays here as the root, and the dirty flag
 * only reports whether the rebind queued by the constructor has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;

public class ImageTextBinding3 extends ItemClassicToolbarBadgeBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView, 1);
        VIEW_IDS.put(R.id.textView, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ImageTextBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }
    private ImageTextBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass only after the root tag is set, so the binding is complete when
        // that pass runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since no observable objects were registered.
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
            // The single full-rebind bit; executeBindings clears it when the scheduled pass runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}

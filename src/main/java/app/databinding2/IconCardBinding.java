/*
 * Concrete binding for an icon card. mapBindings collects six views using the ID table, with a
 * MaterialCardView in slot 0, and the private constructor casts them into the superclass
 * parameters. No variables exist, so invalidateAll just sets the dirty flag and requests a rebind,
 * and executeBindings clears the flag without changing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaria.R;

public class IconCardBinding extends CardItemBinding2 {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.icon_CardView, 1);
        VIEWS_WITH_IDS.put(R.id.icon_ImageView, 2);
        VIEWS_WITH_IDS.put(R.id.title_TextView, 3);
        VIEWS_WITH_IDS.put(R.id.detail_TextView, 4);
        VIEWS_WITH_IDS.put(R.id.progress, 5);
    }
    /**
     * Begins with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public IconCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private IconCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's: slot 4 (detail_TextView) comes first, and the
        // slot-0 card is the fourth argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView.setTag(null);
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
        // Reports every variableId as set and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

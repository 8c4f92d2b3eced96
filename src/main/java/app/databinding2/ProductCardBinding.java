/*
 * Binds a card layout whose MaterialCardView root holds a name text, a price text and an image.
 * Those three go to the superclass and the card is kept here. After the views are mapped by id,
 * the root is tagged with this binding and marked dirty. The binding has no variables, so a rebind
 * just clears that mark.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ProductCardBinding extends DualTextBinding {
    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 3 is the first argument, ahead of the name (slot 1) and price
        // (slot 2) text views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }
    public ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the card at 0 and the three ids below at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.name_TextView, 1);
        viewsWithIds.put(R.id.price_TextView, 2);
        viewsWithIds.put(R.id.gg_ImageView, 3);
    }

    // views
    private final com.google.android.material.card.MaterialCardView rootCard;
    private long dirtyFlags = -1L;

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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 1;
        }
        requestRebind();
    }

}

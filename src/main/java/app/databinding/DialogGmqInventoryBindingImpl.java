/*
 * Concrete inventory-dialog binding that maps the inflated tree once and then handles eleven
 * nested item bindings as one unit. The constructor fills slots from an include table and an ID
 * table, passes them to the parent fields and registers each item as a contained binding. After
 * that, executeBindings, hasPendingBindings and invalidateAll each visit all eleven items in slot
 * order 2 through 12. The dialog and its items are therefore rebound, checked and invalidated
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class DialogGmqInventoryBindingImpl extends DialogGmqInventoryBinding {

    /**
     * Describes which slots hold included layouts, so that mapBindings creates nested bindings
     * there instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: the root in 0, the content layout in 1, the eleven includes in 2 to
        // 12 and the five ID views in 13 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // All includes sit under slot 1, the content layout. The n-th layout name goes to the n-th
        // index, so the first icon_gmq_inventory_items include fills slot 2 and the eleventh fills
        // slot 12.
        sIncludes.setIncludes(1
            , new String[] {"icon_gmq_inventory_items", "icon_gmq_inventory_items", "icon_gmq_inventory_items", "icon_gmq_inventory_items", "icon_gmq_inventory_items", "icon_gmq_inventory_items", "icon_gmq_inventory_items", "icon_gmq_inventory_items", "icon_gmq_inventory_items", "icon_gmq_inventory_items", "icon_gmq_inventory_items"}
            , new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}
            , new int[] {com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items, com.evsaria.ssp.R.layout.icon_gmq_inventory_items});
        // IDs for views outside the includes continue after the last include slot, at 13 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView33, 13);
        sViewsWithIds.put(R.id.rewards_text_view, 14);
        sViewsWithIds.put(R.id.icon_close, 15);
        sViewsWithIds.put(R.id.power_ups_text_view, 16);
        sViewsWithIds.put(R.id.textView35, 17);
    }
    /**
     * The content layout at slot 1 has no public field, so this private field holds it for
     * clearing its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public DialogGmqInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 has to equal the size given to sIncludes, so that every index from the two tables
        // fits inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogGmqInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 11 gives each included item one dirty bit, bits 0 to 10, which
        // leaves bit 11 for invalidateAll. The slot casts follow the parent constructor's
        // parameter order, for example inventoryItemOne from slot 4 and inventoryItemFour from
        // slot 2.
        super(bindingComponent, root, 11
            , (IconGmqInventoryItemsBinding) bindings[4]
            , (IconGmqInventoryItemsBinding) bindings[8]
            , (IconGmqInventoryItemsBinding) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (IconGmqInventoryItemsBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[16]
            , (IconGmqInventoryItemsBinding) bindings[11]
            , (IconGmqInventoryItemsBinding) bindings[7]
            , (IconGmqInventoryItemsBinding) bindings[12]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[14]
            , (IconGmqInventoryItemsBinding) bindings[10]
            , (IconGmqInventoryItemsBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[17]
            , (IconGmqInventoryItemsBinding) bindings[9]
            , (IconGmqInventoryItemsBinding) bindings[5]
            );
        // Registering each item as contained links it to this binding, so an item's rebind request
        // is routed through this parent instead of being scheduled on its own.
        this.setContainedBinding(this.inventoryItemOne);
        this.setContainedBinding(this.inventoryItemTwo);
        this.setContainedBinding(this.inventoryItemThree);
        this.setContainedBinding(this.inventoryItemFour);
        // Takes the content layout from slot 1 so its tag can be cleared on the next line.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings read on the two layouts, leaving those views' tags
        // free.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.inventoryItemFive);
        this.setContainedBinding(this.inventoryItemSix);
        this.setContainedBinding(this.inventoryItemSeven);
        this.setContainedBinding(this.inventoryItemEight);
        this.setContainedBinding(this.inventoryItemNine);
        this.setContainedBinding(this.inventoryItemTen);
        this.setContainedBinding(this.inventoryItemEleven);
        // Tags root with this binding so the library can later look the binding up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * replaces the value with 2048.
     */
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
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(inventoryItemFour);
        ViewDataBinding.executeBindingsOn(inventoryItemNine);
        ViewDataBinding.executeBindingsOn(inventoryItemOne);
        ViewDataBinding.executeBindingsOn(inventoryItemEleven);
        ViewDataBinding.executeBindingsOn(inventoryItemThree);
        ViewDataBinding.executeBindingsOn(inventoryItemSix);
        ViewDataBinding.executeBindingsOn(inventoryItemTwo);
        ViewDataBinding.executeBindingsOn(inventoryItemTen);
        ViewDataBinding.executeBindingsOn(inventoryItemEight);
        ViewDataBinding.executeBindingsOn(inventoryItemFive);
        ViewDataBinding.executeBindingsOn(inventoryItemSeven);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inventoryItemFour.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemNine.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemOne.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemEleven.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemThree.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemSix.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemTwo.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemTen.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemEight.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemFive.hasPendingBindings()) {
            return true;
        }
        if (inventoryItemSeven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2048;
        }
        inventoryItemFour.invalidateAll();
        inventoryItemNine.invalidateAll();
        inventoryItemOne.invalidateAll();
        inventoryItemEleven.invalidateAll();
        inventoryItemThree.invalidateAll();
        inventoryItemSix.invalidateAll();
        inventoryItemTwo.invalidateAll();
        inventoryItemTen.invalidateAll();
        inventoryItemEight.invalidateAll();
        inventoryItemFive.invalidateAll();
        inventoryItemSeven.invalidateAll();
        // The items are contained, so their own rebind requests from the calls above also route
        // here, and one scheduled pass covers the whole tree.
        requestRebind();
    }

}

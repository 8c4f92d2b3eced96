/*
 * Binds a CoordinatorLayout screen with a loading view, a NestedScrollView, two RecyclerViews, a
 * LinearLayoutCompat, an info image, a text view and a MaterialButton, with no variables or
 * observed fields. mapBindings places the root and the eight views with ids into a nine-slot
 * array. The private constructor passes the eight views to the superclass, keeps the root itself,
 * tags it and queues a first rebind that only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class SubscribePlanBinding extends SubscriptionBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.loading_layout, 1);
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.select_plan_textView, 3);
        viewIdMap.put(R.id.card_RecyclerView, 4);
        viewIdMap.put(R.id.benefits_recyclerView, 5);
        viewIdMap.put(R.id.evsaria_code_layout, 6);
        viewIdMap.put(R.id.info_imageView, 7);
        viewIdMap.put(R.id.subscribe_button, 8);
    }
    
    /**
     * -1 sets all 64 bits, so a pending rebind is reported from construction until executeBindings
     * writes 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout rootLayout;

    public SubscribePlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        // Nine slots: the root at 0 plus eight ids numbered 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    private SubscribePlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass order starts with the two RecyclerViews, slot 5 then slot 4.
        // loading_layout in slot 1 is cast only to View, so any view type there is accepted.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (LinearLayoutCompat) bindings[6]
            , (ImageView) bindings[7]
            , (View) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[8]
            );
        // Slot 0 is kept locally because the superclass takes no root argument.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}

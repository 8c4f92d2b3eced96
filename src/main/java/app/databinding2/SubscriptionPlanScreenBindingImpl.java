/*
 * Binds a subscription plan screen to a binding that has no bound expressions; the screen has a
 * back image, a title, a benefits list, a plan card view and a try button. The constructor maps
 * ten slots, passes nine views to the superclass, keeps the root CoordinatorLayout from slot 0
 * itself, tags the root and schedules a rebind. The only changing state is a dirty flag guarded by
 * this: invalidateAll sets it and requests a rebind, and the scheduled executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.util.customview.SubscriptionPlanCardView;
import com.google.android.material.button.MaterialButton;

public class SubscriptionPlanScreenBindingImpl extends SubscriptionPlanScreenBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading_Layout, 1);
        viewsWithIds.put(R.id.parent_layout, 2);
        viewsWithIds.put(R.id.back_imageView, 3);
        viewsWithIds.put(R.id.action_bar_title_textView, 4);
        viewsWithIds.put(R.id.border_view, 5);
        viewsWithIds.put(R.id.freemium_imageView, 6);
        viewsWithIds.put(R.id.benefits_recyclerView, 7);
        viewsWithIds.put(R.id.subscription_cardView, 8);
        viewsWithIds.put(R.id.try_for_free_button, 9);
    }

    public SubscriptionPlanScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the root and 1 to 9 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private SubscriptionPlanScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the title text from slot 4 comes first and the
        // try button from slot 9 comes last.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[3], (RecyclerView) bindings[7], (FrameLayout) bindings[5], (ImageView) bindings[6], (View) bindings[1], (ConstraintLayout) bindings[2], (SubscriptionPlanCardView) bindings[8], (MaterialButton) bindings[9]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in an observed field never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}

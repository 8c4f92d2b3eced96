/*
 * Binds a wallet and subscription screen: a coordinator holding a loading view, a card layout with
 * currency, amount and balance texts and a mode image, plus three action item views. The public
 * constructor maps ten slots. The private constructor passes nine views to FragmentWalletBinding
 * in that class's parameter order and schedules a first rebind. With no variables or includes, the
 * overrides only keep a dirty flag in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.subscription.customview.SubscriptionActionItemView;

public class SubscriptionBinding extends FragmentWalletBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the screen pending until the first executeBindings. It is guarded by the lock.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinator;

    static {
        sIncludes = null;
        // Slot 1 is the loading view and slot 2 the card layout. Slots 3 to 6 are the currency,
        // amount, mode image and balance, and slots 7 to 9 are the buy, subscription and history
        // item views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.subscription_card_layout, 2);
        sViewsWithIds.put(R.id.wallet_currency_textView, 3);
        sViewsWithIds.put(R.id.wallet_amount_textView, 4);
        sViewsWithIds.put(R.id.automatic_plan_update_mode_imageView, 5);
        sViewsWithIds.put(R.id.balance_textView, 6);
        sViewsWithIds.put(R.id.buy_unit_item_view, 7);
        sViewsWithIds.put(R.id.subscription_item_view, 8);
        sViewsWithIds.put(R.id.history_item_view, 9);
    }

    public SubscriptionBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots, from the coordinator at 0 to the history item at 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private SubscriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is not slot order. For example, the history item (9) comes before the
        // subscription item (8), and the amount (4) before the currency (3). All three item casts
        // require SubscriptionActionItemView in the layout.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (TextView) bindings[6], (SubscriptionActionItemView) bindings[7], (SubscriptionActionItemView) bindings[9], (View) bindings[1], (ConstraintLayout)bindings[2], (SubscriptionActionItemView) bindings[8], (TextView) bindings[4], (TextView) bindings[3]);
        this.coordinator = (CoordinatorLayout)bindings[0];
        // Clears the mapping tag on the coordinator.
        this.coordinator.setTag(null);
        this.setRootTag(view);
        // Starts the first binding pass.
        this.invalidateAll();
    }
}

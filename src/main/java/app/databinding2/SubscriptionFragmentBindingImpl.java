/*
 * Binds the subscription plans screen, whose layout has twenty-three id-mapped views under a
 * coordinator-layout root. These include a loading view, plan card texts and buttons, three action
 * item views, payment settings, a code layout and a floating close banner. mapBindings fills a
 * twenty-four-slot array from the id table, and the private constructor reorders those slots into
 * the superclass's parameter order before keeping the root itself. No expressions are bound and no
 * observables are registered, so the constructor's invalidateAll schedules a rebind that only
 * clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.subscription.customview.SubscriptionActionItemView;
import com.google.android.material.button.MaterialButton;

public class SubscriptionFragmentBindingImpl extends FragmentPlansBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 23; slot 0 belongs to the root, and no two ids may share a
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.current_plan_textView, 2);
        sViewsWithIds.put(R.id.change_textView, 3);
        sViewsWithIds.put(R.id.subscription_card_layout, 4);
        sViewsWithIds.put(R.id.plan_duration_button, 5);
        sViewsWithIds.put(R.id.plan_name_textView, 6);
        sViewsWithIds.put(R.id.plan_expiration_textView, 7);
        sViewsWithIds.put(R.id.automatic_plan_update_mode_imageView, 8);
        sViewsWithIds.put(R.id.plan_update_mode_textView, 9);
        sViewsWithIds.put(R.id.subscribe_button, 10);
        sViewsWithIds.put(R.id.ask_someone_item_view, 11);
        sViewsWithIds.put(R.id.pay_for_someone_item_view, 12);
        sViewsWithIds.put(R.id.history_item_view, 13);
        sViewsWithIds.put(R.id.item_views_bottom_barrier, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.payment_settings_layout, 16);
        sViewsWithIds.put(R.id.payment_settings_textView, 17);
        sViewsWithIds.put(R.id.evsaria_code_layout, 18);
        sViewsWithIds.put(R.id.info_imageView, 19);
        sViewsWithIds.put(R.id.close_float_layout, 20);
        sViewsWithIds.put(R.id.reserve_subscription_text_view, 21);
        sViewsWithIds.put(R.id.see_details_text_view, 22);
        sViewsWithIds.put(R.id.close_float_image_view, 23);
    }
    private final CoordinatorLayout rootLayout8;

    public SubscriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the highest slot, 23, plus one; a new id needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SubscriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: the first
        // argument is slot 11, the ask-someone item, and the last is slot 4, the subscription
        // card. Slot 1, the loading layout, is passed as a plain View.
        super(bindingComponent, root, 0
            , (SubscriptionActionItemView) bindings[11]
            , (ImageView) bindings[8]
            , (HtmlTextView) bindings[3]
            , (ImageView) bindings[23]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[2]
            , (LinearLayoutCompat) bindings[18]
            , (SubscriptionActionItemView) bindings[13]
            , (ImageView) bindings[19]
            , (Barrier) bindings[14]
            , (View) bindings[1]
            , (SubscriptionActionItemView) bindings[12]
            , (LinearLayoutCompat) bindings[16]
            , (TextView) bindings[17]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (MaterialButton) bindings[22]
            , (FragmentContainerView) bindings[15]
            , (MaterialButton) bindings[10]
            , (ConstraintLayout) bindings[4]
            );
        // Slot 0 is the CoordinatorLayout root; this cast fails if the layout's root type changes.
        this.rootLayout8 = (CoordinatorLayout) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched; resetting the flags lets hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

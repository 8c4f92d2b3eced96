/*
 * Implements TrainBattleNotificationBinding for a layout rooted at a LinearLayout with
 * user_profile_image, notification_message and notification_time. It declares no view field of its
 * own: the root from slot 0 goes to the superclass along with the other three. No variables or
 * observed fields are bound, so the dirty flags only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class NotificationItemBindingImpl extends TrainBattleNotificationBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_image, 1);
        sViewsWithIds.put(R.id.notification_message, 2);
        sViewsWithIds.put(R.id.notification_time, 3);
    }
    private long mDirtyFlags = -1L;

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order root, message, time, image, so the slot
        // indexes run 0, 2, 3, 1 rather than ascending; each cast must match the view at that
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[2]
            , (com.evsaria.core.util.customui.HtmlTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // rootLayout is not declared here but inherited; its tag is cleared before setRootTag
        // attaches this binding to root.
        this.rootLayout.setTag(null);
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
        // Accepts every variable id, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

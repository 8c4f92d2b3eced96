/*
 * Wraps a conversation row: a root LinearLayout with a profile picture, name, message and time
 * text views, and a count layout with an unread count text view. Nothing is bound into these
 * views. mapBindings fills seven slots, six of them go to UserProfileBinding and the root stays
 * here, and the dirty flag only tracks whether the first scheduled rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;

public class ConversationItemBinding extends UserProfileBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 6 follow this list, so the unread count text view is slot 6 and the count
        // layout slot 5.
        VIEW_IDS.put(R.id.profile_picture_ImageView, 1);
        VIEW_IDS.put(R.id.name_TextView, 2);
        VIEW_IDS.put(R.id.message_TextView, 3);
        VIEW_IDS.put(R.id.time_TextView, 4);
        VIEW_IDS.put(R.id.count_Layout, 5);
        VIEW_IDS.put(R.id.unread_count_TextView, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout6;
    // variables
    private long mDirtyFlags = -1L;

    public ConversationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }
    private ConversationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow UserProfileBinding's parameter order: slot 5, the count layout, is
        // first, and slot 1, the profile picture, is fourth.
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CircularImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(view);
        // Because of this call, hasPendingBindings returns true from construction until the first
        // executeBindings.
        invalidateAll();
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
            // Resetting to 0 is the whole pass, since there are no values to copy into the views.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}

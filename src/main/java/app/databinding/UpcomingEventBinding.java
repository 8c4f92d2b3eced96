/*
 * Binds an upcoming-events card, a ConstraintLayout root holding fourteen id-tagged views, by
 * passing them to the parent binding. Among those views are a MotionLayout, two Groups for the "no
 * upcoming" and "upcoming available" states, two Guidelines and several timer and title texts. No
 * variables or observable fields are applied. Construction maps the views into a fifteen-slot
 * array, casts them into the parent, tags the root and requests a rebind, and dirtyFlags then
 * records whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class UpcomingEventBinding extends CardViewGmqActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Fourteen ids take slots 1 to 14. With the root in slot 0, mapBindings needs 15 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gmq_activities_tv, 1);
        viewsWithIds.put(R.id.gmq_activity_layout, 2);
        viewsWithIds.put(R.id.event_logo, 3);
        viewsWithIds.put(R.id.constraintLayout2, 4);
        viewsWithIds.put(R.id.next_events_tv, 5);
        viewsWithIds.put(R.id.my_journey_tv, 6);
        viewsWithIds.put(R.id.event_title_tv, 7);
        viewsWithIds.put(R.id.no_gmq_event_tv, 8);
        viewsWithIds.put(R.id.no_upcoming_group, 9);
        viewsWithIds.put(R.id.upcoming_available_group, 10);
        viewsWithIds.put(R.id.timer_tv, 11);
        viewsWithIds.put(R.id.checkin_timer_tv, 12);
        viewsWithIds.put(R.id.guide_top, 13);
        viewsWithIds.put(R.id.guide_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores none.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole rebind.
                dirtyFlags = 0;
        }
    }
    public UpcomingEventBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 15 must grow with every id added to viewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includes, viewsWithIds));
    }
    private UpcomingEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order starts with slot 12, the check-in timer, and ends with slot 10, the
        // "upcoming available" group. The guidelines arrive as slot 14 and then slot 13, and each
        // cast must match the parent's parameter at the same position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after every view is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since dirtyFlags starts at all
            // ones and invalidateAll sets it to 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0; requestRebind then schedules executeBindings, which sets dirtyFlags back
            // to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

/*
 * Binds a topic-progress row, a ConstraintLayout holding a progress bar, two mastery images and
 * topic and subject name texts, by passing five id-tagged views to the parent binding. No
 * variables or observable fields are bound. The constructor maps the views into a six-slot array,
 * tags the root and requests the first rebind. dirtyFlags is then set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class TopicProgressBinding extends ItemSspNotificationTopicActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These five ids take slots 1 to 5, and slot 0 is the root, hence the count of 6 below.
        viewsWithIds.put(R.id.topic_progressbar, 1);
        viewsWithIds.put(R.id.mastery_grey, 2);
        viewsWithIds.put(R.id.mastery_normal, 3);
        viewsWithIds.put(R.id.topic_name_tv, 4);
        viewsWithIds.put(R.id.subject_name_tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, with nothing stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only clears the flags; no view values change.
                dirtyFlags = 0;
        }
    }
    public TopicProgressBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
    }
    private TopicProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is mastery_grey (slot 2), mastery_normal (slot 3), subject name (slot
        // 5), topic name (slot 4), progress bar (slot 1). Reordering these casts would hand views
        // to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidation comes after all fields are set so the first rebind sees them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, because dirtyFlags starts as all ones and
            // invalidateAll sets it to 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set; requestRebind schedules the pass that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

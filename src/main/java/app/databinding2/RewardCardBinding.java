/*
 * Binds a reward card: an icon, a message text, a claim button and a timer text inside a CardView
 * root. The public constructor maps five slots. The private one passes the views to
 * ButtonImageBinding, with the button first, and schedules a first rebind. No variables are
 * declared, so the overrides only manage a dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class RewardCardBinding extends ButtonImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the card counts as pending until bound. It is accessed under
     * the lock.
     */
    private long mDirtyFlags = -1L;
    private final CardView cardRoot;

    static {
        sIncludes = null;
        // The icon is in slot 1, the message in slot 2, the button in slot 3 and the timer in slot
        // 4. The CardView is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.reward_msg, 2);
        sViewsWithIds.put(R.id.claim_button,3);
        sViewsWithIds.put(R.id.timer, 4);
    }

    public RewardCardBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the card root plus four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns true and nothing is stored.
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
            // Marks the card dirty until the next executeBindings.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private RewardCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button in slot 3 comes first, then the icon (1), message (2) and timer (4), matching
        // ButtonImageBinding's parameter order.
        super(bindingComponent, view, 0, (Button)bindings[3],(ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[4]);
        this.cardRoot = (CardView)bindings[0];
        // Clears the tag that mapping left on the card root.
        this.cardRoot.setTag(null);
        this.setRootTag(view);
        // Schedules one binding pass after construction.
        this.invalidateAll();
    }
}

/*
 * Binds a layout with a ConstraintLayout root and nineteen views found by id to the fields of
 * SspBattleQuizResultBinding. The public constructor has mapBindings fill a 20-slot array. The
 * private constructor casts each slot into the superclass and then marks the binding dirty. There
 * are no variables and no observed fields, so mDirtyFlags is the only state: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class BattleResultBinding extends SspBattleQuizResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is mapped to its slot in the bindings array. Slot 0 is kept for the root,
        // so the ids take slots 1 through 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.vs_imageview, 2);
        sViewsWithIds.put(R.id.profile_imageview, 3);
        sViewsWithIds.put(R.id.name_textview, 4);
        sViewsWithIds.put(R.id.bronzestar, 5);
        sViewsWithIds.put(R.id.silverstar, 6);
        sViewsWithIds.put(R.id.goldstar, 7);
        sViewsWithIds.put(R.id.opponent_profile_imageview, 8);
        sViewsWithIds.put(R.id.opponent_name_textview, 9);
        sViewsWithIds.put(R.id.opponent_bronzestar, 10);
        sViewsWithIds.put(R.id.opponent_silverstar, 11);
        sViewsWithIds.put(R.id.opponent_goldstar, 12);
        sViewsWithIds.put(R.id.battle_status_image, 13);
        sViewsWithIds.put(R.id.countdown_progressbar, 14);
        sViewsWithIds.put(R.id.countdown_textview, 15);
        sViewsWithIds.put(R.id.battle_status_textview, 16);
        sViewsWithIds.put(R.id.review_button, 17);
        sViewsWithIds.put(R.id.rematch_button, 18);
        sViewsWithIds.put(R.id.wait_button, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    public BattleResultBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slot 0 for the root plus the 19 id slots. sIncludes is null, so
        // no included layouts are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BattleResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // R.id.countdown_progressbar was put at slot 14, so bindings[14] is cast to ProgressBar. A
        // view of another type at that slot would make the cast throw ClassCastException. The 0
        // tells the superclass there are no observed local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (TextView) bindings[16]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (Button) bindings[18]
            , (Button) bindings[17]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[19]
            );
        // invalidateAll below overwrites this with 1. Both values are nonzero, so the binding
        // starts with work pending either way.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then attaches this binding to the root view so
        // it can be looked up from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind; executeBindings runs later and resets the flag to zero.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables. Any id is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view values are written here. Clearing the flag is the whole rebind, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a quiz battle screen. It has views keyed by IDs for an opponent and a
 * player (images, answer lists, names, correct and incorrect counts), plus a timer, a review
 * header and a content container. A 19-entry ID table drives mapBindings to fill a 20-slot array
 * with the root LinearLayout in slot 0, and the private constructor casts every slot into the
 * parent's parameters. No variables or observables exist, so the invalidateAll and executeBindings
 * flag cycle updates no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaria.R;

public class QuizBattleBinding extends MainScreenBinding {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 19 are assigned in table order; adding a view means adding a new slot and raising
     * the array size passed to mapBindings from 20.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.quiz_progress_layout, 1);
        VIEWS_WITH_IDS.put(R.id.back_button, 2);
        VIEWS_WITH_IDS.put(R.id.opponent_image, 3);
        VIEWS_WITH_IDS.put(R.id.opponent_answers, 4);
        VIEWS_WITH_IDS.put(R.id.opponent_name, 5);
        VIEWS_WITH_IDS.put(R.id.opponent_no_of_correct_answers, 6);
        VIEWS_WITH_IDS.put(R.id.opponent_no_of_incorrect_answers, 7);
        VIEWS_WITH_IDS.put(R.id.player_image, 8);
        VIEWS_WITH_IDS.put(R.id.player_answers, 9);
        VIEWS_WITH_IDS.put(R.id.your_name, 10);
        VIEWS_WITH_IDS.put(R.id.player_no_of_correct_answers, 11);
        VIEWS_WITH_IDS.put(R.id.player_no_of_incorrect_answers, 12);
        VIEWS_WITH_IDS.put(R.id.battle_time, 13);
        VIEWS_WITH_IDS.put(R.id.quiz_review_header_layout, 14);
        VIEWS_WITH_IDS.put(R.id.review_back_button, 15);
        VIEWS_WITH_IDS.put(R.id.toolBarTitle, 16);
        VIEWS_WITH_IDS.put(R.id.toolbar_bottom_view, 17);
        VIEWS_WITH_IDS.put(R.id.progressbar, 18);
        VIEWS_WITH_IDS.put(R.id.container, 19);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout9;

    public QuizBattleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is the highest slot plus one: slots 1 to 19 plus the root's slot 0 give 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private QuizBattleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's order, which differs from slot order: back_button (slot 2)
        // comes first, battle_time (13) second, container (19) third, and your_name (10) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0, the root, is not among the parent's parameters, so it is kept in this class's
        // own private field.
        this.rootLayout9 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout9.setTag(null);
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
            // A rebind is pending from construction onward, since invalidateAll sets the flag to 1
            // and only executeBindings resets it to 0.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

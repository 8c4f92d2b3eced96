/*
 * Binds a battle result screen whose ConstraintLayout root holds many child views plus one nested
 * layout: the LinearLayout in slot 1 includes a quiz progress layout, whose own binding lands in
 * slot 3. The public constructor maps the tree into 31 slots using both the include table and the
 * id table. The private one casts the slots into the parent's fields, keeps the root and that
 * LinearLayout itself, and registers the nested binding as a child. From then on, every dirty
 * mark, pending check and bind pass on this object is also applied to the nested binding, so the
 * two stay in step. No variable reaches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class BattleResultBinding2 extends FragmentSingleBattleQuizResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 31 to match the bindings array; only index 1 carries include data.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Index 1 is the LinearLayout that holds the include; the three arrays are read in
        // parallel, one entry per included layout, with slot 3 receiving the nested binding.
        sIncludes.setIncludes(1
            , new String[] {"layout_battle_quiz_progress"},
            new int[] {3},
            new int[] { R.layout.layout_battle_quiz_progress});
        // The ids take slot 2 and slots 4 to 30. Slots 0, 1 and 3 (the root, the include container
        // and the nested binding) have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.win_confetti, 4);
        sViewsWithIds.put(R.id.topic_background_CardView, 5);
        sViewsWithIds.put(R.id.subject_TextView, 6);
        sViewsWithIds.put(R.id.topic_TextView, 7);
        sViewsWithIds.put(R.id.left_barrier_card, 8);
        sViewsWithIds.put(R.id.right_barrier_card, 9);
        sViewsWithIds.put(R.id.status_win_container, 10);
        sViewsWithIds.put(R.id.win_image, 11);
        sViewsWithIds.put(R.id.status_win_Layout, 12);
        sViewsWithIds.put(R.id.status_lose_Layout, 13);
        sViewsWithIds.put(R.id.lose_image, 14);
        sViewsWithIds.put(R.id.bottom_barrier_battle_status, 15);
        sViewsWithIds.put(R.id.vs_textview, 16);
        sViewsWithIds.put(R.id.user_BattleUserAndScoresView, 17);
        sViewsWithIds.put(R.id.opponent_BattleUserAndScoresView, 18);
        sViewsWithIds.put(R.id.share_Button, 19);
        sViewsWithIds.put(R.id.countdown_progressbar, 20);
        sViewsWithIds.put(R.id.countdown_textview, 21);
        sViewsWithIds.put(R.id.battle_status_textview, 22);
        sViewsWithIds.put(R.id.button_Layout, 23);
        sViewsWithIds.put(R.id.review_button, 24);
        sViewsWithIds.put(R.id.done_button, 25);
        sViewsWithIds.put(R.id.wait_button, 26);
        sViewsWithIds.put(R.id.motion_layout, 27);
        sViewsWithIds.put(R.id.confetti, 28);
        sViewsWithIds.put(R.id.result_view, 29);
        sViewsWithIds.put(R.id.loading_view, 30);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    private final android.widget.LinearLayout mboundView1;

    /**
     * invalidateAll sets this to 0x2 rather than 0x1; any nonzero value counts as pending.
     */
    private long dirtyFlags = -1L;

    public BattleResultBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 slots hold the root, the container in slot 1, the nested binding in slot 3 and 28
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BattleResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the parent one local field slot, yet onFieldChange ignores every change
        // reported to it. Slot 3 is cast to GroupedListBinding, the nested layout's binding, not
        // to a view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[27]
            , (com.evsaria.program.ssp.battle.customview.BattleUserAndScoresView) bindings[18]
            , (GroupedListBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.evsaria.program.ssp.battle.customview.BattleUserAndScoresView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[26]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[11]
            );
        // The root and the include container are kept here because the parent constructor takes
        // neither.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the nested binding a child of this one, so its rebinds are driven from this
        // binding's passes.
        setContainedBinding(this.quizProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // A full refresh also flags the nested binding, not just this object's word.
        quizProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this object's own
        // flag is clear.
        if (quizProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's pending pass after this object's flag is cleared, outside the
        // lock.
        executeBindingsOn(quizProgress);
    }
}

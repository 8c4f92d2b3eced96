/*
 * Builds the battle notification dialog binding from an inflated tree that contains included
 * layouts. mapBindings uses two tables: sIncludes says which container slot holds which included
 * layout and where each nested binding is stored, and sViewsWithIds places views found by id. The
 * constructor casts all 19 slots into the parent, registers each nested binding as contained, then
 * invalidates everything. From then on, invalidateAll, hasPendingBindings and executeBindings each
 * act first on this binding's dirty flag and then on the eight nested bindings.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

public class NotificationBattleDialogBindingImpl extends NotificationBattleDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots in all. Slot 0 is the root, slots 1 to 4 are containers with
        // includes, slots 5 to 12 are nested bindings and slots 13 to 18 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Container slot 1, the body layout, includes four layouts. The three arrays line up by
        // position, so the clicked-button layout appears twice and its two bindings go to slots 10
        // and 12.
        sIncludes.setIncludes(1, 
            new String[] {"layout_active_button_assistant_notification", "layout_clicked_button_assistant_notification", "layout_inactive_button_assistant_notification", "layout_clicked_button_assistant_notification"},
            new int[] {9, 10, 11, 12},
            new int[] {R.layout.layout_active_button_assistant_notification, R.layout.layout_clicked_button_assistant_notification, R.layout.layout_inactive_button_assistant_notification, R.layout.layout_clicked_button_assistant_notification});
        // Slot 2, the top bar, includes the diamond count in slot 5 and the win badge count in
        // slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"icon_diamond_count", "icon_win_badge_count"},
            new int[] {5, 6},
            new int[] {R.layout.icon_diamond_count, R.layout.icon_win_badge_count});
        // Slot 3, the win badge layout, includes the help assistant, stored in slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"layout_ssp_help_assistant"},
            new int[] {7},
            new int[] {R.layout.layout_ssp_help_assistant});
        // Slot 4, the title layout, includes the settings panel, stored in slot 8.
        sIncludes.setIncludes(4, 
            new String[] {"layout_ssp_notification_settings_train_battle"},
            new int[] {8},
            new int[] {R.layout.layout_ssp_notification_settings_train_battle});
        // Views found by id take slots 13 to 18, after all include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_ImageView, 13);
        sViewsWithIds.put(R.id.notification_text_view, 14);
        sViewsWithIds.put(R.id.notification_recycler_section, 15);
        sViewsWithIds.put(R.id.notification_recycler_view, 16);
        sViewsWithIds.put(R.id.tv_title_my_task, 17);
        sViewsWithIds.put(R.id.assistant_avatar_ssp, 18);
    }

    public NotificationBattleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 19 must match the slots used in both tables, so adding a view means raising it
        // and assigning a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NotificationBattleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: for example, the avatar in slot 18
        // comes first and the task title view in slot 17 comes last.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (DiamondCountBinding) bindings[5]
            , (LinearLabelBinding) bindings[9]
            , (SimpleLinearBinding) bindings[10]
            , (CardBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (TextImageBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ConstraintPanelBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (LinearLabelAltBinding) bindings[11]
            , (SimpleLinearBinding) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Tags are cleared on the plain container layouts and the root. The nested bindings are
        // registered with setContainedBinding instead.
        this.topBarLayout.setTag(null);
        this.bodyLayout.setTag(null);
        // Makes this binding the container of each nested one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.diamondCount);
        setContainedBinding(this.activeButtonAssistant);
        setContainedBinding(this.clickedButtonAssistant);
        setContainedBinding(this.helpAssistant);
        this.winBadgeLayout.setTag(null);
        setContainedBinding(this.winBadgeCount);
        this.rootLayout.setTag(null);
        setContainedBinding(this.settingsTrainBattle);
        this.titleLayout.setTag(null);
        setContainedBinding(this.inactiveButtonAssistant);
        setContainedBinding(this.clickedButtonAssistantSecond);
        setRootTag(root);
        // Runs only after every nested binding is registered and stored, because invalidateAll
        // dereferences all eight of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 8 (0x100) as this binding's own flag; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings are invalidated before the rebind is requested, so that single pass
        // finds them dirty as well.
        diamondCount.invalidateAll();
        winBadgeCount.invalidateAll();
        helpAssistant.invalidateAll();
        settingsTrainBattle.invalidateAll();
        activeButtonAssistant.invalidateAll();
        clickedButtonAssistant.invalidateAll();
        inactiveButtonAssistant.invalidateAll();
        clickedButtonAssistantSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flag under the lock, then each nested binding outside it.
            // The first pending one returns true, so later ones are not checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (diamondCount.hasPendingBindings()) {
            return true;
        }
        if (winBadgeCount.hasPendingBindings()) {
            return true;
        }
        if (helpAssistant.hasPendingBindings()) {
            return true;
        }
        if (settingsTrainBattle.hasPendingBindings()) {
            return true;
        }
        if (activeButtonAssistant.hasPendingBindings()) {
            return true;
        }
        if (clickedButtonAssistant.hasPendingBindings()) {
            return true;
        }
        if (inactiveButtonAssistant.hasPendingBindings()) {
            return true;
        }
        if (clickedButtonAssistantSecond.hasPendingBindings()) {
            return true;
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
            // The flag is cleared under the lock before the nested bindings run, so an
            // invalidation that arrives meanwhile sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work now, in the same order as invalidateAll, instead
        // of waiting for a separate pass.
        executeBindingsOn(diamondCount);
        executeBindingsOn(winBadgeCount);
        executeBindingsOn(helpAssistant);
        executeBindingsOn(settingsTrainBattle);
        executeBindingsOn(activeButtonAssistant);
        executeBindingsOn(clickedButtonAssistant);
        executeBindingsOn(inactiveButtonAssistant);
        executeBindingsOn(clickedButtonAssistantSecond);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

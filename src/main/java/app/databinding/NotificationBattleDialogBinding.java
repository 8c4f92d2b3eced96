/*
 * Holds the typed references of the battle notification dialog. These are plain views such as the
 * close image, the notification recycler and its text, several ConstraintLayout sections, and
 * nested bindings for included layouts: the diamond count, win badge count, help assistant,
 * settings panel and assistant buttons. NotificationBattleDialogBindingImpl fills these fields
 * from its mapped bindings array and forwards invalidation and execution to the nested bindings.
 * The inflate methods produce the binding for dialog_notification_battle.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

/**
 * Holds the views and included-layout bindings of the battle notification dialog.
 */
public abstract class NotificationBattleDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView assistantAvatarSsp;
    public final android.widget.ImageView closeImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout topBarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    /**
     * This nested binding is a separate ViewDataBinding object. The subclass forwards
     * invalidation, pending checks and execution to it and to the other nested bindings.
     */
    public final DiamondCountBinding diamondCount;
    public final LinearLabelBinding activeButtonAssistant;
    /**
     * clickedButtonAssistant and clickedButtonAssistantSecond share the SimpleLinearBinding type.
     * The subclass fills them from two copies of the same included layout, in slots 10 and 12.
     */
    public final SimpleLinearBinding clickedButtonAssistant;
    public final CardBinding helpAssistant;
    public final androidx.constraintlayout.widget.ConstraintLayout winBadgeLayout;
    public final TextImageBinding winBadgeCount;
    public final androidx.constraintlayout.widget.ConstraintLayout recyclerSectionLayout;
    /**
     * Holds the notification list; this class sets no adapter or layout manager on it.
     */
    public final androidx.recyclerview.widget.RecyclerView notificationRecycler;
    public final android.widget.TextView notificationText;
    /**
     * The dialog's root layout, which the subclass takes from slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ConstraintPanelBinding settingsTrainBattle;
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    /**
     * Fills the same role as activeButtonAssistant but uses a different binding type,
     * LinearLabelAltBinding.
     */
    public final LinearLabelAltBinding inactiveButtonAssistant;
    public final SimpleLinearBinding clickedButtonAssistantSecond;

    /**
     * Argument order matches field order, followed by one extra trailing view argument. Subclasses
     * pass nineteen values in exactly this sequence.
     */
    protected NotificationBattleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView assistantAvatarSsp, android.widget.ImageView closeImageView, androidx.constraintlayout.widget.ConstraintLayout topBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout, DiamondCountBinding diamondCount, LinearLabelBinding activeButtonAssistant
        , SimpleLinearBinding clickedButtonAssistant, CardBinding helpAssistant, androidx.constraintlayout.widget.ConstraintLayout winBadgeLayout
        , TextImageBinding winBadgeCount, androidx.constraintlayout.widget.ConstraintLayout recyclerSectionLayout, androidx.recyclerview.widget.RecyclerView notificationRecycler
        , android.widget.TextView notificationText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ConstraintPanelBinding settingsTrainBattle
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout, LinearLabelAltBinding inactiveButtonAssistant, SimpleLinearBinding clickedButtonAssistantSecond
        , android.view.View textViewMyTask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantAvatarSsp = assistantAvatarSsp;
        this.closeImageView = closeImageView;
        this.topBarLayout = topBarLayout;
        this.bodyLayout = bodyLayout;
        this.diamondCount = diamondCount;
        this.activeButtonAssistant = activeButtonAssistant;
        this.clickedButtonAssistant = clickedButtonAssistant;
        this.helpAssistant = helpAssistant;
        this.winBadgeLayout = winBadgeLayout;
        this.winBadgeCount = winBadgeCount;
        this.recyclerSectionLayout = recyclerSectionLayout;
        this.notificationRecycler = notificationRecycler;
        this.notificationText = notificationText;
        this.rootLayout = rootLayout;
        this.settingsTrainBattle = settingsTrainBattle;
        this.titleLayout = titleLayout;
        this.inactiveButtonAssistant = inactiveButtonAssistant;
        this.clickedButtonAssistantSecond = clickedButtonAssistantSecond;
    }

    public static NotificationBattleDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationBattleDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates dialog_notification_battle and casts the result; attachToRoot decides whether
        // the view is added to root.
        return (NotificationBattleDialogBinding) inflateInternal(inflater, R.layout.dialog_notification_battle, root, attachToRoot, bindingComponent);
    }
}

/*
 * Binds a dialog layout built from eleven included layouts plus ten id-mapped views, none of which
 * carry variables. The static tables tell mapBindings which include tags under the root become
 * child bindings and which ids become plain views, all placed in one twenty-two-slot array. The
 * constructor passes each slot to the superclass, then registers every child binding as contained.
 * From then on, invalidation, pending checks, the lifecycle owner and executing bindings each run
 * on this binding and then on each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class NotificationTrainDialogBindingImpl extends NotificationTrainDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to 22, the same count passed to mapBindings, so every slot index used below exists.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // Parent index 0 means these includes sit directly under the root. The three arrays line up
    // position by position: tag name, target slot, layout id. For example, the fourth entry puts
    // an icon_mastery_badge_count binding into slot 4. The same layout name appears at several
    // positions, and each gets its own binding in its own slot.
    sIncludes.setIncludes(0,
        new String[] {"layout_active_button_assistant_notification", "layout_inactive_button_assistant_notification", "layout_ssp_notification_train_activities", "icon_mastery_badge_count", "layout_ssp_notification_settings_train_battle", "layout_active_button_assistant_notification", "layout_inactive_button_assistant_notification", "layout_active_button_assistant_notification", "layout_inactive_button_assistant_notification", "layout_ssp_notification_train_tools", "icon_star_count"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 21},
        new int[] {R.layout.layout_active_button_assistant_notification, R.layout.layout_inactive_button_assistant_notification, R.layout.layout_ssp_notification_train_activities, R.layout.icon_mastery_badge_count, R.layout.layout_ssp_notification_settings_train_battle, R.layout.layout_active_button_assistant_notification, R.layout.layout_inactive_button_assistant_notification, R.layout.layout_active_button_assistant_notification, R.layout.layout_inactive_button_assistant_notification, R.layout.layout_ssp_notification_train_tools, R.layout.icon_star_count});
    // Plain views take slots 11 to 20, and slot 21 is an include, so view slots and include slots
    // never overlap.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 11);
    sViewsWithIds.put(R.id.icon_image, 12);
    sViewsWithIds.put(R.id.badge_image, 13);
    sViewsWithIds.put(R.id.content_layout, 14);
    sViewsWithIds.put(R.id.footer_layout, 15);
    sViewsWithIds.put(R.id.divider, 16);
    sViewsWithIds.put(R.id.action_layout, 17);
    sViewsWithIds.put(R.id.bottom_layout, 18);
    sViewsWithIds.put(R.id.trailing_layout, 19);
    sViewsWithIds.put(R.id.extra_view, 20);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public NotificationTrainDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private NotificationTrainDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order mixes child bindings and views, so each cast follows that
    // parameter list rather than slot order. Slot 21 appears near the end, cast to
    // LabelIconBinding.
    super(bindingComponent, root, 0
        , (LinearLabelBinding) bindings[1]
        , (LinearLabelAltBinding) bindings[2]
        , (ProgressListBinding) bindings[3]
        , (ConstraintLayout) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (CountBadgeBindingBase) bindings[4]
        , (View) bindings[16]
        , (ConstraintLayout) bindings[17]
        , (ConstraintPanelBinding) bindings[5]
        , (ConstraintLayout) bindings[18]
        , (LinearLabelBinding) bindings[6]
        , (LinearLabelAltBinding) bindings[7]
        , (LabelIconBinding) bindings[21]
        , (LinearLabelBinding) bindings[8]
        , (LinearLabelAltBinding) bindings[9]
        , (ContentLayoutBinding) bindings[10]
        , (ConstraintLayout) bindings[19]
        , (View) bindings[20]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Registering each child makes this binding its container, so a rebind request from the child
    // is forwarded here instead of being scheduled on its own.
    setContainedBinding(this.acceptButton);
    setContainedBinding(this.notificationText);
    setContainedBinding(this.dropdown);
    setContainedBinding(this.panel);
    setContainedBinding(this.statusIcon);
    setContainedBinding(this.secondaryButton);
    setContainedBinding(this.secondaryText);
    setContainedBinding(this.tertiaryButton);
    setContainedBinding(this.tertiaryText);
    setContainedBinding(this.statusView);
    setContainedBinding(this.counter);
    setRootTag(root);
    // Runs last because invalidateAll touches every child field, and those fields were only
    // assigned by the super call above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The children are invalidated as well, so one pass here refreshes all eleven included
    // layouts.
    acceptButton.invalidateAll();
    notificationText.invalidateAll();
    dropdown.invalidateAll();
    panel.invalidateAll();
    statusIcon.invalidateAll();
    secondaryButton.invalidateAll();
    secondaryText.invalidateAll();
    tertiaryButton.invalidateAll();
    tertiaryText.invalidateAll();
    statusView.invalidateAll();
    counter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flag is checked first. Then each child is checked in turn, returning true
    // at the first one with work pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (acceptButton.hasPendingBindings()) {
      return true;
    }
    if (notificationText.hasPendingBindings()) {
      return true;
    }
    if (dropdown.hasPendingBindings()) {
      return true;
    }
    if (panel.hasPendingBindings()) {
      return true;
    }
    if (statusIcon.hasPendingBindings()) {
      return true;
    }
    if (secondaryButton.hasPendingBindings()) {
      return true;
    }
    if (secondaryText.hasPendingBindings()) {
      return true;
    }
    if (tertiaryButton.hasPendingBindings()) {
      return true;
    }
    if (tertiaryText.hasPendingBindings()) {
      return true;
    }
    if (statusView.hasPendingBindings()) {
      return true;
    }
    if (counter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each child needs the owner too, because LiveData expressions inside an included layout are
    // observed through that layout's own binding.
    super.setLifecycleOwner(lifecycleOwner);
    acceptButton.setLifecycleOwner(lifecycleOwner);
    notificationText.setLifecycleOwner(lifecycleOwner);
    dropdown.setLifecycleOwner(lifecycleOwner);
    panel.setLifecycleOwner(lifecycleOwner);
    statusIcon.setLifecycleOwner(lifecycleOwner);
    secondaryButton.setLifecycleOwner(lifecycleOwner);
    secondaryText.setLifecycleOwner(lifecycleOwner);
    tertiaryButton.setLifecycleOwner(lifecycleOwner);
    tertiaryText.setLifecycleOwner(lifecycleOwner);
    statusView.setLifecycleOwner(lifecycleOwner);
    counter.setLifecycleOwner(lifecycleOwner);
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
      // Clears the own flag first. The children's pending bindings then run synchronously, in the
      // order listed.
      mDirtyFlags = 0;
    }
    executeBindingsOn(acceptButton);
    executeBindingsOn(notificationText);
    executeBindingsOn(dropdown);
    executeBindingsOn(panel);
    executeBindingsOn(statusIcon);
    executeBindingsOn(secondaryButton);
    executeBindingsOn(secondaryText);
    executeBindingsOn(tertiaryButton);
    executeBindingsOn(tertiaryText);
    executeBindingsOn(statusView);
    executeBindingsOn(counter);
  }
}

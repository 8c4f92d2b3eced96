/*
 * Binds a dialog whose ConstraintLayout root holds a second ConstraintLayout, and passes both into
 * LearningProfileDialogBinding. The inner layout contains five included layouts, three
 * layout_spinner_view plus layout_reminder_days and layout_reminder_days_list, alongside the
 * directly id'd views. The five included bindings are registered as contained bindings. Every
 * executeBindings, hasPendingBindings and invalidateAll call on this binding is forwarded to all
 * five, so one pass of the parent also flushes the includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileReminderBindingImpl extends LearningProfileDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 19 slots: 0 is the root, 1 the inner ConstraintLayout, 2 the loading view, 3 to 7 the
    // included layouts and 8 to 18 the id'd views.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The first argument says the includes sit inside the view in slot 1; the three arrays are
    // parallel, so include i takes name i, slot i and layout i, for example layout_reminder_days
    // goes to slot 6 and layout_reminder_days_list to slot 7.
    sIncludes.setIncludes(
            1,
            new String[]{"layout_spinner_view", "layout_spinner_view", "layout_spinner_view", "layout_reminder_days", "layout_reminder_days_list"},
            new int[]{3, 4, 5, 6, 7},
            new int[]{R.layout.layout_spinner_view, R.layout.layout_spinner_view, R.layout.layout_spinner_view, R.layout.layout_reminder_days, R.layout.layout_reminder_days_list}
    );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_Layout, 2);
    sViewsWithIds.put(R.id.learning_profile_close_image_view, 8);
    sViewsWithIds.put(R.id.program_text_view, 9);
    sViewsWithIds.put(R.id.enable_reminder_text_view, 10);
    sViewsWithIds.put(R.id.enable_reminder_check_box, 11);
    sViewsWithIds.put(R.id.remind_me_textInputLayout, 12);
    sViewsWithIds.put(R.id.remind_me_textInputEditText, 13);
    sViewsWithIds.put(R.id.remind_me_button, 14);
    sViewsWithIds.put(R.id.item_choose_assistant_section, 15);
    sViewsWithIds.put(R.id.change_avatar_image_view, 16);
    sViewsWithIds.put(R.id.change_avatar_text_view, 17);
    sViewsWithIds.put(R.id.save_changes_button, 18);
  }

  private final ConstraintLayout rootLayout;

  private final ConstraintLayout secondaryLayout;

  private long dirtyFlags = -1;

  public ProfileReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ProfileReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 5 equals the number of included bindings in slots 3 through 7;
    // slots 5, 3 and 4 are cast to SpinnerBinding, slot 7 to LinearRecyclerBinding and slot 6 to
    // ChipGroupBinding.
    super(bindingComponent, root, 5,
            (ImageView) bindings[16],
            (TextView) bindings[17],
            (CheckBox) bindings[11],
            (TextView) bindings[10],
            (LinearLayout) bindings[15],
            (SpinnerBinding) bindings[5],
            (SpinnerBinding) bindings[3],
            (SpinnerBinding) bindings[4],
            (LinearRecyclerBinding) bindings[7],
            (ChipGroupBinding) bindings[6],
            (ImageView) bindings[8],
            (View) bindings[2],
            (TextView) bindings[9],
            (MaterialButton) bindings[14],
            (TextInputEditText) bindings[13],
            (TextInputLayout) bindings[12],
            (MaterialButton) bindings[18]
    );
    
    // These calls must follow the superclass constructor, which assigns the fields they read; each
    // links an included binding to this one as its container.
    setContainedBinding(this.firstOption);
    setContainedBinding(this.secondOption);
    setContainedBinding(this.thirdOption);
    setContainedBinding(this.footer);
    setContainedBinding(this.header);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The inner layout is the parent named in setIncludes; its tag is cleared just like the
    // root's.
    this.secondaryLayout = (ConstraintLayout) bindings[1];
    this.secondaryLayout.setTag(null);
    setRootTag(root);
    // Sets this binding's flag, invalidates all five includes and schedules a pass.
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
      dirtyFlags = 0;
    }
    // After this binding's own flags are cleared, each included binding is run at once in this
    // fixed order, so the whole dialog is current when the call returns.
    ViewDataBinding.executeBindingsOn(secondOption);
    ViewDataBinding.executeBindingsOn(thirdOption);
    ViewDataBinding.executeBindingsOn(firstOption);
    ViewDataBinding.executeBindingsOn(header);
    ViewDataBinding.executeBindingsOn(footer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts as pending for the dialog, even when this
    // binding's own flags are 0.
    if (secondOption.hasPendingBindings()) {
      return true;
    }
    if (thirdOption.hasPendingBindings()) {
      return true;
    }
    if (firstOption.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is 1 << 5, the bit just above the five field bits 0x1 through 0x10 that the local
      // field count reserves.
      dirtyFlags = 0x20L;
    }
    // Each include is marked dirty before requestRebind, so the coming executeBindings pass has
    // work for all of them.
    secondOption.invalidateAll();
    thirdOption.invalidateAll();
    firstOption.invalidateAll();
    header.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

}

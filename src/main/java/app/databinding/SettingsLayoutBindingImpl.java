/*
 * Concrete binding for the settings layout that nests two included settings rows as child
 * CheckBoxLabelBinding objects inside the items layout. The constructor maps the tree, registers
 * both children with setContainedBinding, then invalidates. Later calls fan out: invalidateAll and
 * executeBindings reach both children, and hasPendingBindings is true while this binding or either
 * child has work left. The parent has no variables, so its own bind pass only clears its flag and
 * runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class SettingsLayoutBindingImpl extends SettingsLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  static {
    // two settings items are included into the container at index 1, as bindings 2 and 3
    includedLayouts.setIncludes(1, new String[] { "layout_settings_item", "layout_settings_item" }, new int[] { 2, 3 }, new int[] { R.layout.layout_settings_item, R.layout.layout_settings_item });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.background, 4);
    viewsWithIds.put(R.id.title, 5);
    viewsWithIds.put(R.id.settings_layout, 6);
    viewsWithIds.put(R.id.help, 7);
    viewsWithIds.put(R.id.cancel, 8);
    viewsWithIds.put(R.id.constraint_title_middle, 9);
  }

  public SettingsLayoutBindingImpl(DataBindingComponent component, View root) {
    // 10 slots: root at 0, the items layout at 1, the two included rows at 2 and 3, and the mapped
    // IDs at 4 to 9.
    this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, viewsWithIds));
  }

  private SettingsLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 2 and 3 hold the child bindings that mapBindings built for the includes, not views,
    // hence the CheckBoxLabelBinding casts.
    super(component, root, 2, (RelativeLayout)bindings[4], (ImageView)bindings[8], (Constraints)bindings[9], (Button)bindings[7], (ConstraintLayout)bindings[6], (LinearLayout)bindings[1], (CheckBoxLabelBinding)bindings[2], (TextView)bindings[5], (CheckBoxLabelBinding)bindings[3]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.itemsLayout.setTag(null);
    // Registering each child makes this binding its container, so a rebind the child requests is
    // routed through this binding.
    setContainedBinding(this.firstSettingsItem);
    setContainedBinding(this.secondSettingsItem);
    setRootTag(root);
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
      this.dirtyFlags = 0L;
    }
    // Children are bound after this binding's lock is released, so the two locks are never held
    // together.
    ViewDataBinding.executeBindingsOn(this.firstSettingsItem);
    ViewDataBinding.executeBindingsOn(this.secondSettingsItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    if (this.firstSettingsItem.hasPendingBindings())
      return true;
    if (this.secondSettingsItem.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    this.firstSettingsItem.invalidateAll();
    this.secondSettingsItem.invalidateAll();
    requestRebind();
  }
}

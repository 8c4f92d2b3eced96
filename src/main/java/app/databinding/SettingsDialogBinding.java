/*
 * Binds a layout with a card, a theme radio group holding light and dark radio buttons, share and
 * close controls, and text and image views for the title, message, user name, player image, footer
 * and logo. mapBindings gathers the root plus 15 ids into a 16-slot array, and the private
 * constructor passes slots 1 to 15 to ActivityAchievementSharingBinding in order. No variables are
 * kept, so the rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class SettingsDialogBinding extends ActivityAchievementSharingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_text, 1);
    sViewsWithIds.put(R.id.card, 2);
    sViewsWithIds.put(R.id.theme_group, 3);
    sViewsWithIds.put(R.id.light_theme_radio, 4);
    sViewsWithIds.put(R.id.dark_theme_radio, 5);
    sViewsWithIds.put(R.id.share_button, 6);
    sViewsWithIds.put(R.id.close_button, 7);
    sViewsWithIds.put(R.id.title_text, 8);
    sViewsWithIds.put(R.id.message, 9);
    sViewsWithIds.put(R.id.icon, 10);
    sViewsWithIds.put(R.id.user_name, 11);
    sViewsWithIds.put(R.id.player_image, 12);
    sViewsWithIds.put(R.id.footer_text, 13);
    sViewsWithIds.put(R.id.divider, 14);
    // Ids take slots 1 to 15 in this order, and the constructor's casts depend on it. For example,
    // close_button in slot 7 is cast to ImageView rather than MaterialButton, so moving it would
    // break that cast.
    sViewsWithIds.put(R.id.app_logo, 15);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SettingsDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 16 is the root slot plus the 15 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private SettingsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (MaterialCardView) bindings[2]
        , (RadioGroup) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (MaterialButton) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (View) bindings[14]
        , (ImageView) bindings[15]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only after executeBindings has reset the flag to 0.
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
      // Resetting to 0 is the whole rebind, since nothing else is bound here.
      mDirtyFlags = 0;
    }
  }
}

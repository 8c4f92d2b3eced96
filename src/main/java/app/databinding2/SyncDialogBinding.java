/*
 * Abstract binding base for a sync dialog. It exposes the learn-more text, the RelativeLayout and
 * the sync button, and it has no inflate methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SyncDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final Button syncNowButton;

  /**
   * dialogModal comes first but is not stored, so only three of the four views can be reached
   * here.
   */
  protected SyncDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogModal, TextView learnMoreTextView, RelativeLayout dialogLayout,
      Button syncNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMoreTextView = learnMoreTextView;
    this.dialogLayout = dialogLayout;
    this.syncNowButton = syncNowButton;
  }
}

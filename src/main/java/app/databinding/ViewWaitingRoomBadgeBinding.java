/*
 * Binds a waiting-room badge built from R.layout.view_waiting_room_badge: a badge image, a count
 * text and a Constraints view. The inflate methods create it, and a concrete subclass passes the
 * three views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class ViewWaitingRoomBadgeBinding extends ViewDataBinding {

  /**
   * Typed as androidx Constraints, a subclass of ConstraintLayout.
   */
  @NonNull
  public final Constraints badgeConstraints;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final TextView countTextView;

  protected ViewWaitingRoomBadgeBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull Constraints badgeConstraints,
      @NonNull ImageView badgeImageView,
      @NonNull TextView countTextView) {
    super(bindingComponent, root, localFieldCount);
    this.badgeConstraints = badgeConstraints;
    this.badgeImageView = badgeImageView;
    this.countTextView = countTextView;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument form.
   */
  @NonNull
  public static ViewWaitingRoomBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWaitingRoomBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding tied to the inflated root, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_waiting_room_badge, parent, attachToParent,
        component);
  }
}

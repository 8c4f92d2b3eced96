/*
 * Base binding for the subscription layout. It exposes a content container, an icon and one View
 * field, and builds instances from fragment_subscription through ViewDataBinding.inflateInternal.
 * The constructor takes eight views but keeps three, so the two RecyclerViews, the scroll view,
 * the title and the upgrade button cannot be reached from this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public abstract class SubscriptionBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Declared as a plain View, so callers get only View methods, such as visibility changes.
   */
  @NonNull
  public final View divider;

  /**
   * The divider field holds the loading layout.
   */
  protected SubscriptionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView featuresRecyclerView, RecyclerView plansRecyclerView,
      LinearLayoutCompat contentLayout, ImageView iconImage, View loadingLayout, NestedScrollView nestedScrollView,
      TextView title, MaterialButton upgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.divider = loadingLayout;
  }

  @NonNull
  public static SubscriptionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Typed to this base class; the layout id selects fragment_subscription.
    return ViewDataBinding.<SubscriptionBinding2>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }
}

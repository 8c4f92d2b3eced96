/*
 * Base binding for the insights statistics layout. It exposes only the RecyclerView and builds
 * instances from fragment_insights_statistics through ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public abstract class InsightsStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * info, loadingLayout and title are taken so the argument list matches the subclass casts, but
   * only recyclerView is stored.
   */
  protected InsightsStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView info, View loadingLayout, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static InsightsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsightsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; this method adds nothing
    // else.
    return ViewDataBinding.<InsightsStatisticsBinding>inflateInternal(inflater, R.layout.fragment_insights_statistics, root, attachToRoot, component);
  }
}

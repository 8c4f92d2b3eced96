/*
 * Binds the learning-assistant screen from R.layout.fragment_learning_assistant and exposes its
 * ViewPager2 and TabLayout. The inflate methods build the tree, and a subclass passes both views
 * to the protected constructor. Tabs are not paired with pages here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.ssp.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentLearningAssistantBinding extends ViewDataBinding {

  /**
   * This class sets no adapter, so the pages come from whatever adapter the caller installs.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  protected FragmentLearningAssistantBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull ViewPager2 viewPager,
      @NonNull TabLayout tabLayout) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentLearningAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearningAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding tied to the inflated root, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learning_assistant, parent,
        attachToParent, component);
  }
}

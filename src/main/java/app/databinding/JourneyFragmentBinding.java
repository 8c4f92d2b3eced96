/*
 * Declares the views that callers reach through the fragment_journey layout binding: a content
 * view, a frame layout, a scroll view and a background view. The static inflate methods are the
 * entry point. The short form supplies the default binding component, and the long form inflates
 * the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class JourneyFragmentBinding extends ViewDataBinding {

  @NonNull
  public final View contentView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ScrollView scrollView;
  /**
   * Unlike the other views this one carries no non-null annotation, so callers should check it
   * before use.
   */
  public final android.view.View background;

  protected JourneyFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull View contentView, @NonNull FrameLayout frameLayout,
        @NonNull ScrollView scrollView, android.view.View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.contentView = contentView;
    this.frameLayout = frameLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static JourneyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static JourneyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // The cast holds only when the binding built for this layout is a subtype of this class.
    return (JourneyFragmentBinding) inflateInternal(inflater, R.layout.fragment_journey, root, attachToRoot, component);
  }
}

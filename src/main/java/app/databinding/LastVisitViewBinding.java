/*
 * Binds a last-visit view and exposes only its topic text. The short inflate form supplies the
 * default binding component to the long one, which inflates the last-visit layout and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class LastVisitViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView topicText;

  /**
   * lastVisitText2 and lastVisitText3 are accepted but not kept, so only topicText is reachable
   * from the binding. The third view parameter is typed as a plain View rather than a TextView.
   */
  protected LastVisitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicText, TextView lastVisitText2, View lastVisitText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicText = topicText;
  }

  @NonNull
  public static LastVisitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastVisitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LastVisitViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_last_visit, root, attachToRoot, component);
  }
}

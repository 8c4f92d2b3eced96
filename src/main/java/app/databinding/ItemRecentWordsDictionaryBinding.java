/*
 * Gives typed access to the single word text of the item_recent_words_dictionary layout. Instances
 * come from the two inflate methods, which both reach inflateInternal and differ only in the
 * binding component.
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

public abstract class ItemRecentWordsDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView wordText;

  protected ItemRecentWordsDictionaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordText = wordText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static ItemRecentWordsDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for passing a specific binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemRecentWordsDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_words_dictionary, root, attachToRoot, component);
  }
}

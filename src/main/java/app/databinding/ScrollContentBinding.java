/*
 * Gives typed access to a scrollable content layout and exposes only its NestedScrollView as a
 * field. A subclass passes the layout's views to the protected constructor, which forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;

public abstract class ScrollContentBinding extends ViewDataBinding {

  /**
   * NestedScrollView supports nested scrolling, so it can scroll inside a coordinating parent.
   */
  @NonNull
  public final NestedScrollView scrollView;

  protected ScrollContentBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout header,
      @NonNull ImageView imageView,
      @NonNull HorizontalScrollableMathView mathView,
      @NonNull NestedScrollView scrollView,
      @NonNull ImageView backgroundImageView,
      @NonNull TextView favoriteTextView,
      @NonNull RelativeLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.scrollView = scrollView;
  }
}

/*
 * Base binding holding six views of one layout as public final fields, all assigned once by a
 * subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;

public abstract class HtmlInfoBinding2 extends ViewDataBinding {
  public final View indicatorView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final ImageView firstImageView;

  public final HtmlTextView htmlTextView;

  public final ImageView secondImageView;

  /**
   * The two TextView and two ImageView parameters are matched by position, so a caller that swaps
   * either pair still compiles but wires the wrong view.
   */
  protected HtmlInfoBinding2(Object component, View root, int localFieldCount, View indicatorView, TextView firstTextView, TextView secondTextView, ImageView firstImageView, HtmlTextView htmlTextView, ImageView secondImageView) {
    super(component, root, localFieldCount);
    this.indicatorView = indicatorView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstImageView = firstImageView;
    this.htmlTextView = htmlTextView;
    this.secondImageView = secondImageView;
  }
}

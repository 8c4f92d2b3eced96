/*
 * Binds a metrics dialog layout but exposes only its close and continue controls as fields.
 * Thirteen views reach the protected constructor in a fixed order from the subclass
 * GmqMetricsDialogBindingImpl. The static inflate methods create an instance from the dialog
 * layout, with the short form supplying the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class GmqMetricsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button continueButton;

  /**
   * Eleven of the thirteen views are accepted but not kept: six guidelines, the scroll container,
   * the image and three texts. Code that needs any of them has to find it on the root view by id.
   */
  protected GmqMetricsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ScrollView contentLayout, TextView contentText, Button continueButton,
      Guideline guideBtnEnd, Guideline guideBtnStart, Guideline guideEnd, Guideline guideStart,
      Guideline guideTitleStart, Guideline guideTop, ImageView metricsImage, TextView preambleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.continueButton = continueButton;
  }

  /**
   * With attachToRoot true and a non-null root, the dialog view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static GmqMetricsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmqMetricsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GmqMetricsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gmq_metrics, root, attachToRoot, component);
  }
}

/*
 * Declares the badge image and description text that a concrete binding supplies through the
 * protected constructor. It also offers static inflate and bind helpers tied to
 * fragment_gmq_daily_challenge. Both inflate overloads use inflateInternal with the default
 * component, and bind casts the result of ViewDataBinding.bind to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for fragment_gmq_daily_challenge.
 */
public abstract class RewardItemBindingBase extends ViewDataBinding {
  public final ImageView badgeImageView;

  public final TextView descriptionText;

  protected RewardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImageView,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImageView = badgeImageView;
    // The fields are final, so the views handed in at construction are the only ones this binding
    // ever exposes.
    this.descriptionText = descriptionText;
  }

  public static RewardItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gmq_daily_challenge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RewardItemBindingBase inflate(LayoutInflater inflater) {
    // Passing false with a null parent returns the layout's own root, unattached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gmq_daily_challenge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RewardItemBindingBase bind(View view) {
    return (RewardItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gmq_daily_challenge);
  }
}

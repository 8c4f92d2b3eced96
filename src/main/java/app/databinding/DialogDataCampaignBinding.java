/*
 * Abstract binding for dialog_data_campaign with no view fields. The static inflate overloads and
 * bind each delegate to ViewDataBinding with the default binding component, and return the
 * concrete binding it builds as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for dialog_data_campaign.
 */
public abstract class DialogDataCampaignBinding extends ViewDataBinding {
  protected DialogDataCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Unlike the one-argument overload, this one lets the caller give a parent for layout params and
   * choose whether the root is attached to it.
   */
  public static DialogDataCampaignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_data_campaign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDataCampaignBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_data_campaign, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDataCampaignBinding bind(View view) {
    return (DialogDataCampaignBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_data_campaign);
  }
}

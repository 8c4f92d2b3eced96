/*
 * Abstract binding for dialog_onboarding_badge with no view fields of its own. The two inflate
 * overloads and bind hand that layout id and the default binding component to ViewDataBinding, and
 * return the concrete binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for dialog_onboarding_badge.
 */
public abstract class DialogOnboardingBadgeBinding extends ViewDataBinding {
  protected DialogOnboardingBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogOnboardingBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_onboarding_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOnboardingBadgeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the detached root gets no parent layout params and must be added
    // to a container by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_onboarding_badge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOnboardingBadgeBinding bind(View view) {
    return (DialogOnboardingBadgeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_onboarding_badge);
  }
}

/*
 * Exposes the root MotionLayout of fragment_auth_splash, so callers can reach it without searching
 * the tree. It offers inflate and bind entry points that go through ViewDataBinding with the
 * default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for fragment_auth_splash.
 */
public abstract class SeizeImageBindingBase extends ViewDataBinding {
  /**
   * Set once by the constructor, where a subclass passes the root view.
   */
  public final MotionLayout motionLayout;

  protected SeizeImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
  }

  public static SeizeImageBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root now or left for the caller, such
    // as a fragment returning it from its view creation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SeizeImageBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SeizeImageBindingBase bind(View view) {
    return (SeizeImageBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auth_splash);
  }
}

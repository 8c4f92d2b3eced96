/*
 * Exposes three CardLogoBindingBase bindings of the fragment_gmq_events layout as public fields,
 * and inflates that layout through the data binding library. The short inflate supplies the
 * default binding component and defers to the deprecated four-argument form. That form casts what
 * inflateInternal returns for the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class GmqEventsFragmentBinding extends ViewDataBinding {
	@NonNull
	public final CardLogoBindingBase firstEvent;
	@NonNull
	public final CardLogoBindingBase secondEvent;
	@NonNull
	public final CardLogoBindingBase thirdEvent;

	/**
	 * Each argument is the binding of an included layout; the subclass builds it before this
	 * constructor runs.
	 */
	protected GmqEventsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
			, CardLogoBindingBase firstEvent
			, CardLogoBindingBase secondEvent
			, CardLogoBindingBase thirdEvent
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstEvent = firstEvent;
		this.secondEvent = secondEvent;
		this.thirdEvent = thirdEvent;
	}

	@NonNull
	public static GmqEventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static GmqEventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (GmqEventsFragmentBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.fragment_gmq_events, root, attachToRoot, component);
	}
}

/*
 * Exposes the layout and title text of dialog_battle_quiz_waiting_for_opponent, and inflates that
 * layout through the data binding library. The three-argument inflate passes DataBindingUtil's
 * default component to the deprecated four-argument form. That form casts the binding that
 * inflateInternal builds for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class WaitingOpponentDialogBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout layout;
	@NonNull
	public final TextView titleText;

	protected WaitingOpponentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ConstraintLayout layout
			, TextView titleText
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layout = layout;
		this.titleText = titleText;
	}

	@NonNull
	public static WaitingOpponentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The component may be null; it is passed on to the four-argument form as it is.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static WaitingOpponentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A ClassCastException here means the layout id maps to a binding outside this type's
		// hierarchy.
		return (WaitingOpponentDialogBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.dialog_battle_quiz_waiting_for_opponent, root, attachToRoot, component);
	}
}

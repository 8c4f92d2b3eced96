/*
 * Gives typed access to the text view, action button and container layout of the
 * dialog_battle_rematch_ready layout, and inflates that layout into an instance. The
 * three-argument inflate forwards to the four-argument form with the default binding component.
 * That form has the data binding library inflate the layout and build the matching binding. The
 * fields are final and set once in the constructor, so callers can read them as soon as inflate
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_battle_rematch_ready layout.
 */
public abstract class DialogBattleRematchReadyBinding extends ViewDataBinding {
	@NonNull
	public final TextView textView;
	@NonNull
	public final MaterialButton actionButton;
	@NonNull
	public final ConstraintLayout containerLayout;

	protected DialogBattleRematchReadyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
			int _localFieldCount, TextView textView, MaterialButton actionButton,
			ImageView imageView, ConstraintLayout containerLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
		this.actionButton = actionButton;
		this.containerLayout = containerLayout;
	}

	/**
	 * Inflates the layout with the default binding component.
	 */
	@NonNull
	public static DialogBattleRematchReadyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Supplies the process-wide default binding component so callers need not pass one; it is
		// null when none has been set, which the four-argument form accepts.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the layout with the given binding component.
	 */
	@Deprecated
	@NonNull
	public static DialogBattleRematchReadyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent,
			@Nullable Object bindingComponent) {
		return (DialogBattleRematchReadyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battle_rematch_ready, parent, attachToParent, bindingComponent);
	}
}

/*
 * Gives typed access to the don't-show checkbox, panel view, container layout and action button of
 * the dialog_invite_guest layout, and inflates that layout into an instance. Inflation goes
 * through the data binding library, which builds the binding for the layout and hands the views to
 * the constructor in its fixed parameter order. The three-argument inflate only adds the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_invite_guest layout.
 */
public abstract class DialogInviteGuestBinding extends ViewDataBinding {
	@NonNull
	public final CheckBox dontShowCheckbox;
	@NonNull
	public final SspPanelView panelView;
	@NonNull
	public final ConstraintLayout containerLayout;
	@NonNull
	public final MaterialButton actionButton;

	protected DialogInviteGuestBinding(@Nullable Object _bindingComponent, @NonNull View _root,
			int _localFieldCount, HtmlTextView textView, CheckBox dontShowCheckbox,
			SspPanelView panelView, ConstraintLayout containerLayout,
			MaterialButton actionButton) {
		// The super call must come first, so the root and local field count reach the superclass
		// before any view field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.dontShowCheckbox = dontShowCheckbox;
		this.panelView = panelView;
		this.containerLayout = containerLayout;
		this.actionButton = actionButton;
	}

	/**
	 * Inflates the layout with the default binding component.
	 */
	@NonNull
	public static DialogInviteGuestBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the layout with the given binding component.
	 */
	@Deprecated
	@NonNull
	public static DialogInviteGuestBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent,
			@Nullable Object bindingComponent) {
		// attachToParent follows LayoutInflater rules: when true the inflated root is added to
		// parent; when false, a non-null parent only supplies layout parameters.
		return (DialogInviteGuestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_guest, parent, attachToParent, bindingComponent);
	}
}

/*
 * Holds the progress bar, ComposeView and HtmlTextView of a layout as public final fields for
 * callers. Subclasses find the views and pass them to the protected constructor in its order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;

public abstract class ProgressHtmlBinding extends ViewDataBinding {
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ComposeView composeView;
	@NonNull
	public final HtmlTextView descriptionText;

	/**
	 * The two guidelines are accepted to match the subclass's argument order and are not kept.
	 */
	protected ProgressHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount
			, Guideline startGuideline
			, Guideline endGuideline
			, ProgressBar progressBar
			, ComposeView composeView
			, HtmlTextView descriptionText
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.composeView = composeView;
		this.descriptionText = descriptionText;
	}
}

/*
 * Holds the frames, app bar and subtitle of a screen layout as public final fields for callers. A
 * subclass finds the views and passes them in this constructor's order. The action-mode frame is
 * passed in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.customview.AppBar;

public abstract class AppBarFrameBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout contentFrame;
	@NonNull
	public final AppBar appBar;
	@NonNull
	public final FrameLayout toolbarFrame;
	@NonNull
	public final FrameLayout progressFrame;
	@NonNull
	public final FrameLayout footerFrame;
	@NonNull
	public final TextView subtitleText;

	protected AppBarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
			, FrameLayout contentFrame
			, AppBar appBar
			, FrameLayout toolbarFrame
			, FrameLayout progressFrame
			, View actionModeFrame
			, FrameLayout footerFrame
			, TextView subtitleText
			) {
		// _localFieldCount tells the base class how many observable fields to track; this class
		// only passes it through.
		super(_bindingComponent, _root, _localFieldCount);
		this.contentFrame = contentFrame;
		this.appBar = appBar;
		this.toolbarFrame = toolbarFrame;
		this.progressFrame = progressFrame;
		this.footerFrame = footerFrame;
		this.subtitleText = subtitleText;
	}
}

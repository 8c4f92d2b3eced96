/*
 * Gives typed access to dialog_topic_completed through a close icon, two MaterialButtons, an
 * SspPanelView and a ConstraintLayout. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_topic_completed. The completedMessage
 * HtmlTextView is passed to the constructor but not kept, so this type offers no handle on it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class TopicCompletedDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MaterialButton tvSubmit;

    @NonNull
    public final SspPanelView panelView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialButton tvConfirm;

    protected TopicCompletedDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeIcon, MaterialButton tvSubmit,
            SspPanelView panelView, ConstraintLayout layout, HtmlTextView completedMessage,
            MaterialButton tvConfirm) {
        // The base constructor runs first and receives the count of observed fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.tvSubmit = tvSubmit;
        this.panelView = panelView;
        this.layout = layout;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static TopicCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopicCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast is valid because inflateInternal builds the binding tied to this layout id.
        return (TopicCompletedDialogBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_topic_completed, root, attachToRoot, component);
    }
}

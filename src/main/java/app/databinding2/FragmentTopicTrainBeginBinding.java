/*
 * Abstract base binding for the first screen of topic training. It has an app bar, an avatar
 * image, a title, description and note text, a divider, and continue and skip buttons. A subclass
 * finds the views and passes them to the protected constructor, which stores eight in public final
 * fields. Callers obtain an instance through inflate. The three-argument form supplies
 * DataBindingUtil's default component and delegates to the four-argument form, which inflates
 * fragment_topic_train_begin through inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for the start of topic training.
 */
public abstract class FragmentTopicTrainBeginBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final references assigned once in the constructor. Callers read them directly.
     */
    public final com.evsaria.util.customview.AuthAppBar appBar;
    public final com.google.android.material.button.MaterialButton continueButton;
    public final com.evsaria.core.util.customui.HtmlTextView descriptionText;
    public final android.view.View divider;
    public final android.widget.ImageView avatarChooseLearnerImageView;
    /**
     * noteText and descriptionText are both HtmlTextView, so their argument positions must not be
     * swapped.
     */
    public final com.evsaria.core.util.customui.HtmlTextView noteText;
    public final com.google.android.material.button.MaterialButton skipButton;
    public final android.widget.TextView titleText;

    /**
     * Matched by position: the two MaterialButtons and the two HtmlTextViews could be swapped
     * without a compile error, so this signature and the subclass call change together.
     */
    protected FragmentTopicTrainBeginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.evsaria.util.customview.AuthAppBar appBar
            , android.widget.ImageView avatarChooseLearnerImageView
            , com.google.android.material.button.MaterialButton continueButton
            , android.widget.LinearLayout content
            , android.view.View divider
            , com.evsaria.core.util.customui.HtmlTextView descriptionText
            , com.evsaria.core.util.customui.HtmlTextView noteText
            , android.widget.TextView titleText
            , com.google.android.material.button.MaterialButton skipButton
            , android.view.View spaceView
    ) {
        // The super call comes first, as Java requires, before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avatarChooseLearnerImageView = avatarChooseLearnerImageView;
        this.continueButton = continueButton;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.titleText = titleText;
        this.skipButton = skipButton;
    }

    public static FragmentTopicTrainBeginBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static FragmentTopicTrainBeginBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_topic_train_begin and returns the binding cast to this type. The view
        // is attached to root only when attachToRoot is true and root is non-null.
        return androidx.databinding.ViewDataBinding.<FragmentTopicTrainBeginBinding>inflateInternal(inflater,
                com.evsaria.R.layout.fragment_topic_train_begin,
                root,
                attachToRoot,
                component
        );
    }
}

/*
 * Abstract binding for the fragment_ssp_topic_test layout. The protected constructor receives six
 * views after ViewDataBinding setup, and the static inflate methods produce the concrete binding
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for the topic test fragment. Only topicTextView is kept.
 */
public abstract class SspTopicTestBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.TextView topicTextView;

    protected SspTopicTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView header
        , android.widget.TextView descriptionText
        , android.widget.Button startButton
        , android.widget.Button skipButton
        , android.widget.TextView topicTextView
        , android.widget.TextView footerText
    ) {
        // The field count passed up sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.topicTextView = topicTextView;
    }

    @Nullable
    public static SspTopicTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflate is the usual entry point; inflateWithComponent lets a caller supply its own
        // component instead of the default one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SspTopicTestBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SspTopicTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_topic_test, root, attachToRoot, bindingComponent);
    }

}

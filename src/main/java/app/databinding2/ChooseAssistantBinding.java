/*
 * Abstract binding for the fragment_choose_assistant layout that exposes four views as public
 * final fields. Its static inflate methods build the concrete binding through
 * ViewDataBinding.inflateInternal: inflate supplies the default data-binding component and
 * delegates to inflateWithComponent, which casts the result to this type.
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
 * Binding for the assistant chooser screen. It exposes the image, choose button, list and loadingLayout.
 */
public abstract class ChooseAssistantBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.ImageView assistantImage;
    @NonNull
    public final android.widget.Button chooseButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView assistantList;
    @NonNull
    public final android.view.View loadingLayout;

    protected ChooseAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView assistantImage
        , android.widget.Button chooseButton
        , androidx.recyclerview.widget.RecyclerView assistantList
        , android.widget.TextView chooseAgentTitle
        , android.widget.TextView chooseSubtitle
        , android.view.View loadingLayout
    ) {
        // The superclass must be built first; the field count passed here sizes its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantImage = assistantImage;
        this.chooseButton = chooseButton;
        this.assistantList = assistantList;
        this.loadingLayout = loadingLayout;
    }

    @Nullable
    public static ChooseAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the component registered as default, or null
        // if none was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ChooseAssistantBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root;
        // otherwise root only supplies layout parameters.
        return (ChooseAssistantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_assistant, root, attachToRoot, bindingComponent);
    }

}

/*
 * Gives typed access to the views of the fragment_challenge_joined layout, including two buttons,
 * a RecyclerView list and an HtmlTextView for the description. Callers obtain an instance through
 * either inflate overload, and both go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_challenge_joined. The constructor keeps ten of the views it receives and drops
 * layout, textView2, textView3, textView4 and tvLevelBarrier. Code that needs any of those must
 * find them another way, such as by id on the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public abstract class ChallengeJoinedFragmentBinding extends ViewDataBinding {

    @NonNull
    public final HtmlTextView descriptionTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView starImageView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView instructionsTextView;

    @NonNull
    public final Button joinButton;

    /**
     * A plain View rather than a layout class, so callers can only use View methods on it without
     * a cast.
     */
    @NonNull
    public final View loadingLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView somethingTextView;

    protected ChallengeJoinedFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HtmlTextView descriptionTextView, TextView textView,
            ImageView starImageView, Button continueButton, TextView instructionsTextView,
            Button joinButton, ConstraintLayout layout, View loadingLayout, RecyclerView listView,
            ImageView arrowIcon, TextView somethingTextView, TextView textView2, TextView textView3,
            TextView textView4, Barrier tvLevelBarrier) {
        // The base constructor must run before any field is assigned; the count it receives sizes
        // its tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.textView = textView;
        this.starImageView = starImageView;
        this.continueButton = continueButton;
        this.instructionsTextView = instructionsTextView;
        this.joinButton = joinButton;
        this.loadingLayout = loadingLayout;
        this.listView = listView;
        this.arrowIcon = arrowIcon;
        this.somethingTextView = somethingTextView;
    }

    @NonNull
    public static ChallengeJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that both overloads build the binding in the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding; the downcast is valid because this layout id
        // maps to a subclass of this type.
        return (ChallengeJoinedFragmentBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_challenge_joined, root, attachToRoot, component);
    }
}

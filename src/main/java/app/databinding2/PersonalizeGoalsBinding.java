/*
 * Exposes the app bar, profile image, goals list, divider and next and skip buttons of the
 * personalize goals fragment. It also inflates R.layout.fragment_personalize_goals through the
 * data binding runtime. The three-argument inflate supplies the default binding component to the
 * deprecated overload, which calls inflateInternal, and the generated subclass then assigns the
 * final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.util.customview.AuthAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PersonalizeGoalsBinding extends ViewDataBinding {
    public final AuthAppBar appBar;
    public final MaterialButton nextButton;
    public final RecyclerView goalsRecyclerView;
    public final MaterialButton skipButton;
    public final CircleImageView profileImageView;
    public final View divider;
    /**
     * Eleven arguments arrive but only six are kept; the extra view, both goal text views and the
     * other-goal edit text and input layout are dropped, so callers cannot reach them from this
     * binding.
     */
    protected PersonalizeGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AuthAppBar appBar, CircleImageView profileImageView, View extraRecyclerView,
            HtmlTextView textViewGoalLabel, HtmlTextView textViewGoalMessage, RecyclerView goalsRecyclerView,
            View divider, MaterialButton nextButton, TextInputEditText otherEditText,
            TextInputLayout otherInputLayout, MaterialButton skipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.profileImageView = profileImageView;
        this.goalsRecyclerView = goalsRecyclerView;
        this.divider = divider;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
    }

    public static PersonalizeGoalsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalizeGoalsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The returned object is whichever binding subclass the data binding runtime registers for
        // this layout id, cast to this type.
        return inflateInternal(inflater, R.layout.fragment_personalize_goals, root, attachToRoot, component);
    }
}

/*
 * Abstract binding base for the fragment_pay_for_someone layout. Subclasses pass fifteen views to
 * the protected constructor, which exposes seven of them as public final fields, and the static
 * inflate methods create the subclass through inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PayForSomeoneBinding extends ViewDataBinding {

    public final ImageView avatarView;

    public final TextInputEditText friendsEditText;

    public final RecyclerView recipientList;

    public final MaterialButton primaryButton;

    public final MaterialButton searchButton;

    public final MaterialCardView selectionIndicatorLayout;

    public final TextView titleView;

    /**
     * primaryButton and searchButton are both MaterialButtons and arrive tenth and twelfth;
     * avatarView and background are both ImageViews and arrive first and third. A subclass that
     * swaps same-typed arguments compiles but binds the wrong view.
     */
    protected PayForSomeoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , Barrier avatarBarrier
        , ImageView background
        , View dividerView
        , TextInputEditText friendsEditText
        , TextInputLayout nameLayout
        , RecyclerView recipientList
        , TextView subtitleView
        , View topSpacer
        , MaterialButton primaryButton
        , NestedScrollView scrollView
        , MaterialButton searchButton
        , MaterialCardView selectionIndicatorLayout
        , TextView titleView
        , TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.friendsEditText = friendsEditText;
        this.recipientList = recipientList;
        this.primaryButton = primaryButton;
        this.searchButton = searchButton;
        this.selectionIndicatorLayout = selectionIndicatorLayout;
        this.titleView = titleView;
    }

    public static PayForSomeoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this is the overload callers normally
        // use.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own binding component; it is marked deprecated.
     */
    @Deprecated
    public static PayForSomeoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Throws ClassCastException if the layout's registered binding is not a
        // PayForSomeoneBinding subclass.
        return (PayForSomeoneBinding) inflateInternal(inflater, R.layout.fragment_pay_for_someone, root, attachToRoot, _bindingComponent);
    }
}

/*
 * Declares typed fields for an item layout holding a library MathView and a button inside a
 * CardView. Static inflate methods for item_topic_test_review cast the built binding to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

import io.github.kexanie.library.MathView;

public abstract class TopicTestReviewItemBinding extends ViewDataBinding
{
    public final MathView mathView;
    public final Button viewButton;

    /**
     * A subclass passes the CardView, the math view and the button in this order.
     */
    protected TopicTestReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView root,
                                         MathView mathView, Button viewButton)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.mathView = mathView;
        this.viewButton = viewButton;
    }

    public static TopicTestReviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Uses DataBindingUtil's default component; the item is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicTestReviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                     Object component)
    {
        // Throws ClassCastException if the layout maps to a different binding class.
        return (TopicTestReviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_test_review, root, attachToRoot, component);
    }

}

/*
 * Holds typed references for a post-creation screen: the text input, plus app bar, post header and
 * shared-post card layouts. The three layouts are included ones, each exposed as its own binding
 * rather than as a view.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class CreatePostBinding2 extends ViewDataBinding
{
    public final AppBarLayoutBinding appBarBinding;
    public final EditText editText;
    public final SpinnerAvatarBinding postHeaderBinding;
    public final CardItemBinding sharedPostBinding;

    /**
     * The included bindings arrive already built. CreatePostBindingImpl passes them from its
     * mapped slots and registers each one with setContainedBinding.
     */
    protected CreatePostBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayoutBinding appBarBinding, EditText editText,
                                 SpinnerAvatarBinding postHeaderBinding, View loadingLayout,
                                 CardItemBinding sharedPostBinding)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBarBinding;
        this.editText = editText;
        this.postHeaderBinding = postHeaderBinding;
        this.sharedPostBinding = sharedPostBinding;
    }

}

/*
 * Abstract binding for the fragment_gmq_home layout, exposing three FrameLayouts: homeContainer,
 * contentFrame and bottomFrame. The static inflate overloads build the layout and return its
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class FragmentGmqHomeBinding extends ViewDataBinding {

    public final FrameLayout bottomFrame;
    public final FrameLayout contentFrame;
    public final FrameLayout homeContainer;

    /**
     * Order is container, content, bottom; the fields are declared in a different order, so match
     * by parameter name when writing a subclass.
     */
    protected FragmentGmqHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout homeContainer, FrameLayout contentFrame, FrameLayout bottomFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeContainer = homeContainer;
        this.contentFrame = contentFrame;
        this.bottomFrame = bottomFrame;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static FragmentGmqHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGmqHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.fragment_gmq_home, root, attachToRoot, component);
    }
}

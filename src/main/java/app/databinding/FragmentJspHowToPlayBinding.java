/*
 * Abstract binding for the fragment_jsp_how_to_play layout, whose only exposed view is an
 * HtmlTextView stored as howToPlayText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public abstract class FragmentJspHowToPlayBinding extends ViewDataBinding {

    public final HtmlTextView howToPlayText;

    protected FragmentJspHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlTextView howToPlayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.howToPlayText = howToPlayText;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static FragmentJspHowToPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_jsp_how_to_play through inflateInternal; attachToRoot decides
     * whether the new view is added to root or root only provides layout parameters.
     */
    @Deprecated
    public static FragmentJspHowToPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.fragment_jsp_how_to_play, root, attachToRoot, component);
    }
}

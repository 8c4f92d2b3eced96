/*
 * Abstract binding for a topic selection fragment layout, exposing a ProgressBar, a TabLayout and
 * a ViewPager as public final fields. It is created through the static inflate methods, which
 * inflate R.layout.fragment_ssp_topic_selection via ViewDataBinding.inflateInternal and cast the
 * result; the three-argument form supplies DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evsaria.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TopicSelectionBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TopicSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, TextView titleText, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TopicSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding class the library registers for this layout
        // extends TopicSelectionBinding.
        return (TopicSelectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_ssp_topic_selection, root, attachToRoot, bindingComponent);
    }
}

/*
 * Abstract binding for the view_ssp_panel layout. It exposes a FrameLayout container, ImageViews
 * for an icon and a back button, eight TextViews, four divider Views, a Barrier and two Groups.
 * The static inflate overloads build the layout and return its concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class ViewSspPanelBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final FrameLayout container;
    public final View divider;
    public final Group group;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    public final ImageView iconImage;
    public final TextView footerText;
    public final TextView nameText;
    public final TextView rankText;
    public final TextView scoreText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final ImageView backButton;
    public final TextView cancelTextView;
    public final Group subPanelGroup;

    /**
     * Views are positional and many share a type: scoreText, rankText, nameText and valueText
     * arrive back to back, so reordering them compiles but binds the wrong text. Full order:
     * container, icon, barrier, title, top, middle and bottom dividers, group, score, rank, name,
     * value, divider, subtitle, footer, back button, cancel text, sub-panel group.
     */
    protected ViewSspPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView iconImage, Barrier barrier, TextView titleText, View dividerTop, View dividerMiddle, View dividerBottom, Group group, TextView scoreText, TextView rankText, TextView nameText, TextView valueText, View divider, TextView subtitleText, TextView footerText, ImageView backButton, TextView cancelTextView, Group subPanelGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.barrier = barrier;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.group = group;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.backButton = backButton;
        this.cancelTextView = cancelTextView;
        this.subPanelGroup = subPanelGroup;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static ViewSspPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.view_ssp_panel through inflateInternal; with attachToRoot true the panel
     * is added to root.
     */
    @Deprecated
    public static ViewSspPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.view_ssp_panel, root, attachToRoot, component);
    }
}

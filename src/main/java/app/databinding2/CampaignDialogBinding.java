/*
 * Gives typed access to the campaign dialog's views and inflates R.layout.dialog_campaigns through
 * the data binding runtime. The short inflate overload forwards the default binding component to
 * the deprecated overload, which calls inflateInternal. The generated subclass then assigns the
 * final fields from the views it finds.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.button.MaterialButton;

public abstract class CampaignDialogBinding extends ViewDataBinding {
    public final MaterialButton campaignButton;
    public final ImageView closeImageView;
    public final ImageView imageViewReward;
    public final HtmlTextView laterTextView;
    public final HtmlTextView rewardMessageTextView;
    public final HtmlTextView rewardTextView;
    /**
     * Parameter order differs from field order: rewardTextView comes before rewardMessageTextView,
     * and imageViewBackground is taken but not stored, so subclasses must pass views in exactly
     * this sequence.
     */
    protected CampaignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton campaignButton, ImageView imageViewBackground, ImageView closeImageView,
            ImageView imageViewReward, HtmlTextView laterTextView, HtmlTextView rewardTextView,
            HtmlTextView rewardMessageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignButton = campaignButton;
        this.closeImageView = closeImageView;
        this.imageViewReward = imageViewReward;
        this.laterTextView = laterTextView;
        this.rewardMessageTextView = rewardMessageTextView;
        this.rewardTextView = rewardTextView;
    }

    public static CampaignDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Using DataBindingUtil's default component means any component set globally there is
        // applied to this dialog as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CampaignDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.dialog_campaigns, root, attachToRoot, component);
    }
}

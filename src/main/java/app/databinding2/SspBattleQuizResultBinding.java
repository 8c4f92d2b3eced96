/*
 * Exposes the quiz-result screen's icon, title, progress bar, score, subtitle, message, two images
 * and three buttons, and creates bindings from the fragment_ssp_battle_quiz_result layout. The
 * inflate methods go through ViewDataBinding.inflateInternal. The concrete binding that call
 * produces hands nineteen views to the protected constructor, which keeps eleven.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class SspBattleQuizResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final Button thirdButton;

    /**
     * exitImage, histogramImage, stageView, tribe1Image, tribe2Image, heartImage, tribeLeaf and
     * imageView2 have no fields. Many neighbouring parameters share the ImageView type, so a
     * subclass that shifts one argument still compiles but leaves firstImage or secondImage
     * pointing at another image.
     */
    protected SspBattleQuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TextView titleView, ImageView exitImage, ProgressBar progressBar,
            TextView scoreView, ImageView histogramImage, TextView stageView, ImageView tribe2Image,
            ImageView tribe1Image, TextView subtitleView, ImageView firstImage,
            ImageView heartImage, ImageView secondImage, Button firstButton, Button secondButton,
            ImageView tribeLeaf, TextView messageView, ImageView imageView2, Button thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.scoreView = scoreView;
        this.subtitleView = subtitleView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.messageView = messageView;
        this.thirdButton = thirdButton;
    }

    @NonNull
    public static SspBattleQuizResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SspBattleQuizResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which view tree is built. attachToRoot chooses between adding the
        // view to root and only using root's layout parameters.
        return ViewDataBinding.<SspBattleQuizResultBinding>inflateInternal(inflater, R.layout.fragment_ssp_battle_quiz_result, root, attachToRoot, component);
    }
}

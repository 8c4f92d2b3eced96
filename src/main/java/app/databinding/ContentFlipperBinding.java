/*
 * Abstract binding for a screen built around an AdapterViewFlipper, with next and skip buttons, an
 * overlay view, and two included layouts whose bindings are kept as quizProgress and footerPanel.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ContentFlipperBinding extends ViewDataBinding {

    public final AdapterViewFlipper contentFlipper;
    public final AssistantMenuBinding2 footerPanel;
    public final GroupedListBinding quizProgress;
    public final View overlay;
    public final MaterialButton nextButton;
    public final MaterialButton skipButton;

    /**
     * A subclass must pass views in this positional order, which differs from the field order;
     * swapping nextButton and skipButton would still compile but bind the wrong buttons.
     */
    protected ContentFlipperBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, View view, View overlay, MaterialButton nextButton, GroupedListBinding quizProgress, MaterialButton skipButton, AdapterViewFlipper contentFlipper, AssistantMenuBinding2 footerPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.nextButton = nextButton;
        this.quizProgress = quizProgress;
        this.skipButton = skipButton;
        this.contentFlipper = contentFlipper;
        this.footerPanel = footerPanel;
    }
}

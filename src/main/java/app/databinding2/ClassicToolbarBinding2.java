/*
 * Abstract binding base for a layout with a content FrameLayout, a progress bar and a
 * ClassicToolbar. The protected constructor exposes them as public final fields once
 * ViewDataBinding is set up.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaria.programs.ssp.customview.ClassicToolbar;

public abstract class ClassicToolbarBinding2 extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final ClassicToolbar toolbar;

    protected ClassicToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentContainer
        , android.view.View dividerView
        , android.widget.ProgressBar progressBar
        , ClassicToolbar toolbar
    ) {
        // The fields are final, so each reference is set once here and stays fixed for the life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

}

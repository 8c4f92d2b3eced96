/*
 * Abstract binding for the fragment_insights_performance screen. It exposes two images, a
 * RecyclerView for the insights and a ConstraintLayout Group. Its static inflate methods create
 * the concrete binding through ViewDataBinding.inflateInternal, using either the default component
 * or one the caller supplies.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class InsightsPerformanceBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.ImageView performanceImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView insightsList;
    /**
     * A Group applies visibility changes to all the views it references, so toggling it shows or
     * hides that whole block at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;

    protected InsightsPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView performanceImage
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView iconImage
        , android.view.View lineView
        , androidx.recyclerview.widget.RecyclerView insightsList
        , android.widget.TextView insightsText
        , android.widget.ImageView thumbImage
        , com.google.android.material.card.MaterialCardView mcv
        , androidx.constraintlayout.widget.Group contentGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.performanceImage = performanceImage;
        this.iconImage = iconImage;
        this.insightsList = insightsList;
        this.contentGroup = contentGroup;
    }

    @NonNull
    public static InsightsPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null when none was registered.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InsightsPerformanceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout ID passed here selects which generated binding inflateInternal creates.
        return (InsightsPerformanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insights_performance, root, attachToRoot, bindingComponent);
    }

}

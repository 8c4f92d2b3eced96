/*
 * Abstract binding for the subscription plan screen that declares no fields and no inflate helper.
 * Its constructor takes nine views in a fixed order but passes only the component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.util.customview.SubscriptionPlanCardView;
import com.google.android.material.button.MaterialButton;

public abstract class SubscriptionPlanFragmentBinding extends ViewDataBinding {
  protected SubscriptionPlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSectionsSelectorTextView, ImageView closeButton, RecyclerView examsRecyclerView,
      FrameLayout fragmentsContainer, ImageView lockImageView, View view,
      ConstraintLayout rootLayout, SubscriptionPlanCardView subscriptionPlanCardView,
      MaterialButton subscribeButton) {
    // The base class records the root and component here.
    super(_bindingComponent, _root, _localFieldCount);
  }
}

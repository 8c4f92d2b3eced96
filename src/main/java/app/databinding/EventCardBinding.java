/*
 * Abstract binding for item_winner_gmq_leaderboard exposing five views as public final fields: a
 * badges text, a crown image, an image, a name text and a position text. A concrete subclass
 * passes them in through the protected constructor. The static inflate and bind methods obtain
 * that subclass from ViewDataBinding with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for item_winner_gmq_leaderboard.
 */
public abstract class EventCardBinding extends ViewDataBinding {
  public final TextView badgesTextView;

  public final ImageView crown;

  public final ImageView image;

  public final TextView nameTextView;

  public final TextView positionTextView;

  /**
   * Parameter order is badgesTextView, crown, image, nameTextView, positionTextView. Three
   * TextViews and two ImageViews share types, so a misordered call still compiles.
   */
  protected EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgesTextView,
      ImageView crown,
      ImageView image,
      TextView nameTextView,
      TextView positionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesTextView = badgesTextView;
    this.crown = crown;
    this.image = image;
    this.nameTextView = nameTextView;
    this.positionTextView = positionTextView;
  }

  public static EventCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_winner_gmq_leaderboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EventCardBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_winner_gmq_leaderboard, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EventCardBinding bind(View view) {
    return (EventCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_winner_gmq_leaderboard);
  }
}

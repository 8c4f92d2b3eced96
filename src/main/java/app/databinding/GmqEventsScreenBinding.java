/*
 * Abstract binding for an events screen with a scroll view, a recycler view, three event card
 * bindings and a root ConstraintLayout. Each is a final field set once in the constructor, and
 * subclasses must supply the views in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GmqEventsScreenBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three cards share one binding type, so the compiler cannot catch two of them passed in the
   * wrong order.
   */
  @NonNull
  public final EventCardBinding firstEventCard;

  @NonNull
  public final EventCardBinding secondEventCard;

  @NonNull
  public final EventCardBinding thirdEventCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected GmqEventsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline firstGuideline, Guideline secondGuideline, NestedScrollView scrollView,
      RecyclerView recyclerView, EventCardBinding firstEventCard, EventCardBinding secondEventCard,
      EventCardBinding thirdEventCard, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.firstEventCard = firstEventCard;
    this.secondEventCard = secondEventCard;
    this.thirdEventCard = thirdEventCard;
    this.rootLayout = rootLayout;
  }
}

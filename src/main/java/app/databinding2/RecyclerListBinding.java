/*
 * Holds references to a list screen's back image, empty-state text and RecyclerView. A subclass
 * sets them once through the protected constructor, which forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RecyclerView recyclerView, ConstraintLayout content, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}

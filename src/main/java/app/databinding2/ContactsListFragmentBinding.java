/*
 * Holds the contacts list screen's views, where the toolbar, the two header rows and the footer
 * are nested bindings of included layouts and the rest are plain views. Fields are final and set
 * only by the constructor, and the class declares no inflate helper of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactsListFragmentBinding extends ViewDataBinding {
  /**
   * Nested bindings expose their inner views as fields, so reach them through this object rather
   * than by id.
   */
  public final AppBarLayoutBinding toolbar;

  public final ProfileHeaderBinding contactsRequestsView;

  public final TextView emptySearchTextView;

  public final TextView emptyTextView;

  public final ProfileHeaderBinding myContactsView;

  public final RecyclerView recyclerView;

  public final TextInputBinding footerView;

  protected ContactsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding toolbar, ProfileHeaderBinding contactsRequestsView,
      TextView emptySearchTextView, TextView emptyTextView, ProfileHeaderBinding myContactsView,
      View view, RecyclerView recyclerView, TextInputBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contactsRequestsView = contactsRequestsView;
    this.emptySearchTextView = emptySearchTextView;
    this.emptyTextView = emptyTextView;
    this.myContactsView = myContactsView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }
}

package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the contacts list layout, with child bindings for the toolbar, the two header rows
 * and the footer. The view argument is not stored.
 */
public abstract class ContactsListFragmentBinding extends ViewDataBinding {
  public final AppBarLayoutBinding toolbar;

  public final ProfileHeaderBinding contactsRequestsView;

  public final TextView emptySearchTextView;

  public final TextView emptyTextView;

  public final ProfileHeaderBinding myContactsView;

  public final RecyclerView recyclerView;

  public final TextInputBinding footerView;

  /**
   * Field names differ from parameter names; each field is set from the argument named on its
   * assignment line below.
   */
  protected ContactsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding toolbar, ProfileHeaderBinding acceptedView,
      TextView additionalInformationTextView, TextView emptySearchTextView, ProfileHeaderBinding iconView,
      View view, RecyclerView recyclerView, TextInputBinding requestsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contactsRequestsView = acceptedView;
    this.emptySearchTextView = additionalInformationTextView;
    this.emptyTextView = emptySearchTextView;
    this.myContactsView = iconView;
    this.recyclerView = recyclerView;
    this.footerView = requestsView;
  }
}

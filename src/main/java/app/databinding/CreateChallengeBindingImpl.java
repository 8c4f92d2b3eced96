/*
 * Binds a challenge creation form built from a scroll view, text inputs, buttons and two spinner
 * rows included from a shared layout. The static block records where those rows are included and
 * which ids map to which slots. The constructor links the two included bindings to this one as
 * children. From then on, executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding and pass through to both rows, so a pass on the form also runs one on each row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public class CreateChallengeBindingImpl extends ChallengeCreateBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 13 binding slots so that any index may hold an included layout.
    sIncludes = new IncludedLayouts(13);
    // Both spinner rows are included from the same layout
    sIncludes.setIncludes(1, new String[]{"layout_challenge_spinner_view", "layout_challenge_spinner_view"}, new int[]{3, 4}, new int[]{com.evsaria.ssp.R.layout.layout_challenge_spinner_view, com.evsaria.ssp.R.layout.layout_challenge_spinner_view});
    sViewsWithIds = new SparseIntArray();
    // Slots 0, 1, 3 and 4 are taken by the scroll view, the root layout and the two included rows,
    // so the mapped ids use 2 and 5 through 12.
    sViewsWithIds.put(com.evsaria.ssp.R.id.loading_Layout, 2);
    sViewsWithIds.put(com.evsaria.ssp.R.id.textView2, 5);
    sViewsWithIds.put(com.evsaria.ssp.R.id.create_challenge_text, 6);
    sViewsWithIds.put(com.evsaria.ssp.R.id.challenge_name_edit_text_section, 7);
    sViewsWithIds.put(com.evsaria.ssp.R.id.challenge_name_edit_text, 8);
    sViewsWithIds.put(com.evsaria.ssp.R.id.challenge_duration_textInputLayout, 9);
    sViewsWithIds.put(com.evsaria.ssp.R.id.challenge_duration_textInputEditText, 10);
    sViewsWithIds.put(com.evsaria.ssp.R.id.challenge_duration_button, 11);
    sViewsWithIds.put(com.evsaria.ssp.R.id.button_create_challenge, 12);
  }
  private final NestedScrollView scrollView;
  private final ConstraintLayout rootLayout;


  private long mDirtyFlags = -1;

  public CreateChallengeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 slots: 0 is the scroll view, 1 the root ConstraintLayout, 3 and 4 the included spinner
    // rows, and the rest come from the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CreateChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 tells the base class that two local fields are tracked. The included rows arrive as
    // SpinnerLabelBinding objects built by mapBindings, not as raw views.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[12]
        , (SpinnerLabelBinding) bindings[4]
        , (SpinnerLabelBinding) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Registers each row as a child binding so it follows this binding's lifecycle owner; the rows
    // must already be set by the super call above.
    this.setContainedBinding(firstRow);
    this.setContainedBinding(secondRow);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs any pending pass on each row right after this binding clears its own flags, so the
    // whole form is bound in one call.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondRow);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstRow);
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding's flags are set or either included row still has any.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }    if (secondRow.hasPendingBindings()) {
      return true;
    }
    if (firstRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks this binding dirty with bit 0x4, then invalidates both rows so each also schedules a
      // full pass.
      mDirtyFlags = 0x4L;
    }
    secondRow.invalidateAll();
    firstRow.invalidateAll();
    requestRebind();
  }
}

/*
 * Gives typed access to the tournament subject picker: subject chips, a subject list, a loading
 * view, a confirm button, a ComposeView host and an HtmlTextView description. It inflates
 * R.layout.fragment_tournament_select_subject via ViewDataBinding.inflateInternal. The binding
 * built for that layout feeds every view to this constructor in a fixed order. The shorter inflate
 * overload only adds DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class TournamentSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup subjectChips;

  /**
   * Typed as a plain View, so callers can reach only generic View properties, such as visibility,
   * through it.
   */
  @NonNull
  public final View loadingLayout;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * A ComposeView lets this view-based layout host Jetpack Compose content, which is set on it
   * with setContent.
   */
  @NonNull
  public final ComposeView composeHost;

  @NonNull
  public final HtmlTextView descriptionView;

  /**
   * descriptionView takes the last parameter, not the title HtmlTextView, which has the same type.
   */
  protected TournamentSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup subjectChips, ConstraintLayout topBar, ConstraintLayout bottomBar, HtmlTextView title,
      View loadingLayout, RecyclerView subjectList, MaterialButton confirmButton, ComposeView composeHost,
      HtmlTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectChips = subjectChips;
    this.loadingLayout = loadingLayout;
    this.subjectList = subjectList;
    this.confirmButton = confirmButton;
    this.composeHost = composeHost;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static TournamentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The deprecated overload is the one that does the inflation; the three-argument form
    // delegates to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tournament_select_subject, container, attachToParent, component);
  }
}

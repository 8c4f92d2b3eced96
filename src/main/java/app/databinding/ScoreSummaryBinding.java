/*
 * Holds the views of a score summary as public final fields for callers to fill in: winner and
 * loser sections, a power-ops section, two profile images, name, title, subtitle, body, score,
 * time, count and status texts, a scroll view and a button. The class is abstract and adds no
 * binding logic. A subclass passes every mapped view, in the constructor's parameter order, and
 * each field is assigned exactly once there.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreSummaryBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    /**
     * Filled from the loserLayout parameter, not from the ConstraintLayout passed just before it
     * as containerRowItemTournamentBattleSummary.
     */
    @NonNull
    public final ConstraintLayout loserLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ImageView opponentProfileImageview;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView timeText;
    /**
     * Stored from the powerOpsLayout argument, which sits between totalStarPoint and
     * profileImageview in the parameter list.
     */
    @NonNull
    public final ConstraintLayout powerOpsLayout;
    @NonNull
    public final ImageView profileImageview;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout winnerLayout;

    /**
     * Fifteen views are kept. attemptItemImage, button2, the battle summary loserLayout,
     * imageAddBadge, imageArrow, imageTourBadgeLayout, totalStarPoint, scoreDescText, starImg and
     * scoreTourBadgeImg are dropped.
     */
    protected ScoreSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button, android.widget.ImageView attemptItemImage, android.widget.ImageView button2, androidx.constraintlayout.widget.ConstraintLayout containerRowItemTournamentBattleSummary, androidx.constraintlayout.widget.ConstraintLayout imageAddBadge, android.widget.ImageView imageArrow, androidx.constraintlayout.widget.ConstraintLayout loserLayout, androidx.constraintlayout.widget.ConstraintLayout imageTourBadgeLayout, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView bodyText, android.widget.ImageView opponentProfileImageview, android.widget.TextView scoreText, android.widget.TextView timeText, android.widget.TextView totalStarPoint, androidx.constraintlayout.widget.ConstraintLayout powerOpsLayout, android.widget.ImageView profileImageview, android.widget.TextView nameText, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView countText, android.widget.TextView statusText, android.widget.TextView scoreDescText, android.widget.ImageView starImg, androidx.constraintlayout.widget.ConstraintLayout winnerLayout, android.widget.ImageView scoreTourBadgeImg) {
        // The base class receives the root and local field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.loserLayout = loserLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.opponentProfileImageview = opponentProfileImageview;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.powerOpsLayout = powerOpsLayout;
        this.profileImageview = profileImageview;
        this.nameText = nameText;
        this.scrollView = scrollView;
        this.countText = countText;
        this.statusText = statusText;
        // The last stored view; the scoreTourBadgeImg argument after winnerLayout is not kept.
        this.winnerLayout = winnerLayout;
    }
}

/*
 * Renders an achievement card from a ShareContent carried in the launching intent, lets the user
 * pick a light or dark theme, and shares a bitmap snapshot of the card through the system chooser.
 * onCreate passes the parcelled content to the view model and observes its card, user, theme and
 * share-URI LiveData. Each value goes to a companion extension that writes onto binding. Clicks
 * and radio changes go back to the view model, which emits the values those observers apply.
 * binding is set at the start of onCreate, before any observer or listener that reads it is
 * registered.
 */
package com.evsaria.program.ssp.sharing.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.evsaria.R
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.core.util.extensions.showToast
import com.evsaria.program.ssp.sharing.utils.Theme
import com.evsaria.program.ssp.sharing.viewmodel.AchievementSharingActivityViewModel
import com.evsaria.util.BaseActivity
import app.databinding.ActivityAchievementSharingBinding
import app.media.loadProfileImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import sharing.ShareContent
import user.User

class AchievementSharingActivity : BaseActivity() {
    companion object {
        /**
         * The extra key must match the one read in onCreate, otherwise the view model receives
         * null.
         */
        fun createIntent(context: Context, model: ShareContent): Intent {
            return Intent(context, AchievementSharingActivity::class.java).also {
                it.putExtra("SharingModelExtra", model)
            }
        }

        /**
         * Declared inside the class's companion, these extensions can reach the activity's private
         * binding, shareImage and updateSubText.
         */
        private fun AchievementSharingActivity.bindModel(shareContent: ShareContent) {
            binding.apply {
                titleText.text = shareContent.title
                message.text = shareContent.message
                icon.loadImage(shareContent.iconUrl)
                updateSubText(shareContent)
            }
        }

        private fun AchievementSharingActivity.bindPlayer(user: User) {
            binding.apply {
                userName.text = getString(com.evsaria.ssp.R.string.user_full_name, user.firstName, user.lastName)
                playerImage.loadProfileImage(user.profilePicture)
            }
        }

        private fun AchievementSharingActivity.applyTheme(theme: Theme) {
            // The theme's colours are resource ids, resolved here without a Resources.Theme.
            val backgroundColor = ResourcesCompat.getColor(resources, theme.backgroundColor, null)
            val textColor = ResourcesCompat.getColor(resources, theme.textColor, null)
            binding.apply {
                card.setBackgroundColor(backgroundColor)
                titleText.setTextColor(textColor)
                subText.setTextColor(textColor)
                footerText.setTextColor(textColor)
                userName.setTextColor(textColor)
                divider.setBackgroundColor(textColor)
                appLogo.loadImage(theme.appLogo)
            }
        }

        private fun AchievementSharingActivity.shareUri(uri: Uri) {
            shareImage(uri)
        }

        /**
         * Any checkedId other than the two radio ids, such as -1 when the selection is cleared,
         * leaves the theme unchanged.
         */
        private fun AchievementSharingActivity.onThemeSelected(group: RadioGroup, checkedId: Int) {
            when (checkedId) {
                binding.lightThemeRadio.id -> viewModel.setTheme(Theme.LIGHT)
                binding.darkThemeRadio.id -> viewModel.setTheme(Theme.DARK)
            }
        }

        private fun AchievementSharingActivity.onShareClick(view: View) {
            // The snapshot is taken synchronously on click, at the card's current laid-out size.
            viewModel.share(captureBitmap())
        }

        private fun AchievementSharingActivity.onCloseClick(view: View) {
            viewModel.onCloseClicked()
        }
    }

    private lateinit var binding: ActivityAchievementSharingBinding
    override val viewModel: AchievementSharingActivityViewModel by viewModel()

    private fun shareImage(uri: Uri) {
        // The chooser gets an empty title. If no activity can handle the send, a toast appears
        // instead of the exception propagating.
        Intent().apply {
            this.action = Intent.ACTION_SEND
            this.type = "image/*"
            this.putExtra(Intent.EXTRA_STREAM, uri)
            try {
                this@AchievementSharingActivity.startActivity(Intent.createChooser(this, ""))
            } catch (e: ActivityNotFoundException) {
                showToast(R.string.sorry_an_error_occurred)
            }
        }
    }

    private fun updateSubText(shareContent: ShareContent) {
        if (shareContent.subText.isEmpty()) binding.subText.visibility = View.GONE
        else {
            // The colour span is applied only when a colour and both range bounds are set
            binding.subText.text =
                if (shareContent.subTextColor < 1 ||
                    shareContent.subTextRange.first < 0 ||
                    shareContent.subTextRange.second < 1
                ) shareContent.subText
                else {
                    // subTextColor is a colour resource id, and the span covers indices first
                    // until second, with second excluded. For example, range (0, 5) on "Great job"
                    // colours only "Great".
                    SpannableString(shareContent.subText).apply {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(this@AchievementSharingActivity, shareContent.subTextColor)
                            ),
                            shareContent.subTextRange.first,
                            shareContent.subTextRange.second,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
        }
    }

    /**
     * Bitmap.createBitmap rejects a zero width or height, so this only works after the card has
     * been laid out.
     */
    private fun captureBitmap(): Bitmap {
        val bitmap =
            Bitmap.createBitmap(binding.card.width, binding.card.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        binding.card.draw(canvas)
        return bitmap
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            com.evsaria.ssp.R.layout.activity_achievement_sharing
        )
        // getParcelableExtra returns null when the extra is absent, and that value is handed to
        // the view model as is.
        val shareContent = intent.getParcelableExtra<ShareContent>("SharingModelExtra")
        viewModel.onCardLoaded(shareContent)

        // These observers are tied to this activity's lifecycle, so updates arrive only while it
        // is at least started.
        viewModel.getCardLiveData().observe(this) {
            bindModel(it)
        }
        viewModel.getUserProgress().observe(this) {
            bindPlayer(it)
        }
        viewModel.getThemeLiveData().observe(this) {
            applyTheme(it)
        }
        viewModel.getShareUri().observe(this) {
            shareUri(it)
        }
        binding.themeGroup.setOnCheckedChangeListener { group, checkedId ->
            onThemeSelected(group, checkedId)
        }
        binding.shareButton.setOnClickListener {
            onShareClick(it)
        }
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }


        // Checking this radio fires the group listener registered above, which sends Theme.LIGHT
        // to the view model. That is why this line comes after the listener is set.
        binding.lightThemeRadio.isChecked = true
    }
}

/*
 * Shows a tabbed, paged profile screen set up by two learner flags passed as intent extras.
 * createIntent stores the flags under private keys, and onCreate reads them back. The flags go to
 * the pager adapter. If either flag is true, the profile completion dialog is also opened through
 * showDialogIfAbsentFromActivity. TabLayoutMediator then links the tabs to the pager, and each tab
 * takes its title from the adapter.
 */
package com.evsaria.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding2.ProfileActivityBinding
import app.profile.ui.ProfilePagerAdapter
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.profile.dialog.DialogProfileCompletion
import com.evsaria.util.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ProfileActivity : BaseActivity() {
    private lateinit var binding: ProfileActivityBinding
    private var isFirstLearner = false
    private var isReturningLearner = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The field's initial false is used as the default, so a missing extra leaves the flag
        // false.
        isFirstLearner = intent.getBooleanExtra(EXTRA_FIRST_LEARNER, isFirstLearner)
        isReturningLearner =
            intent.getBooleanExtra(EXTRA_RETURNING_LEARNER, isReturningLearner)

        // binding is lateinit, so nothing may touch it before this assignment.
        binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val profilePagerAdapter =
            ProfilePagerAdapter(this, isFirstLearner, isReturningLearner)
        binding.pager.adapter = profilePagerAdapter

        if (isFirstLearner || isReturningLearner)
            DialogProfileCompletion.newInstance()
                .showDialogIfAbsentFromActivity(this)

        // attach() comes after the pager's adapter is set because the mediator needs an adapter to
        // build tabs; the lambda runs once per page position.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab: TabLayout.Tab, position: Int ->
            bindTabTitle(
                profilePagerAdapter,
                tab,
                position
            )
        }.attach()

        // The app bar's back arrow closes the screen rather than navigating within the pager.
        binding.appBar.binding.navBackImageView.setOnClickListener { finish() }
    }

    private fun bindTabTitle(
        profilePagerAdapter: ProfilePagerAdapter,
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.text = profilePagerAdapter.getPageTitle(position)
    }

    companion object {
        private const val EXTRA_FIRST_LEARNER =
            "EXTRA_FIRST_LEARNER"
        private const val EXTRA_RETURNING_LEARNER =
            "EXTRA_RETURNING_LEARNER"

        /**
         * Callers should start the screen through this method so the extras use the same keys that
         * onCreate reads.
         */
        fun createIntent(
            context: Context,
            isFirstLearner: Boolean,
            isReturningLearner: Boolean
        ): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(EXTRA_FIRST_LEARNER, isFirstLearner)
            intent.putExtra(EXTRA_RETURNING_LEARNER, isReturningLearner)
            return intent
        }
    }
}

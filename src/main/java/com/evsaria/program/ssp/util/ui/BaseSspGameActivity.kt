/*
 * Base screen that inflates its view binding, routes the hardware volume keys to the music stream,
 * makes the toolbar's navigation icon act as back, and loads the navigation graph whose resource
 * id the subclass supplies through navGraphId.
 */
package com.evsaria.program.ssp.util.ui

import android.media.AudioManager
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.evsaria.program.ssp.activity.FullscreenActivity
import com.evsaria.ssp.R
import app.databinding.SspGameActivityBinding

abstract class BaseSspGameActivity : FullscreenActivity() {
    protected lateinit var binding: SspGameActivityBinding
    protected lateinit var host: NavHostFragment

    abstract val navGraphId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SspGameActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        volumeControlStream = AudioManager.STREAM_MUSIC
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Must run after setContentView, because the host fragment is found in the inflated
        // layout.
        setNavigationHost()
    }

    private fun setNavigationHost() {
        host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.graph = host.navController.navInflater.inflate(navGraphId)
    }
}

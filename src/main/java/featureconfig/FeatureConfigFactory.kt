package featureconfig

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import features.FeatureConfig

/**
 * Builds the [FeatureConfig] that answers from the feature modules Play has installed for this
 * app. Read on each call, so a module installed while the app runs counts at once; where Play
 * can't answer (no Play Store on the device), no optional feature is installed.
 */
object FeatureConfigFactory {

    fun create(context: Context): FeatureConfig = object : FeatureConfig {
        private val appContext = context.applicationContext ?: context

        override fun getFeatures(): Set<String> = try {
            SplitInstallManagerFactory.create(appContext).installedModules
        } catch (e: Exception) {
            emptySet()
        }
    }
}

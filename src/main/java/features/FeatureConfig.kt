package features

/**
 * The optional features (dynamic feature modules such as "engine") that this installation holds;
 * a program whose feature is missing asks for it before it opens.
 */
interface FeatureConfig {
    fun getFeatures(): Set<String>
}

/*
 * Each constant and getter below resolves to appId, so one edit to appId renames every tag, prefix
 * and package at once.
 */
package app.logging2

/**
 * The application id and the tags and key prefixes derived from it.
 */
object AppConfig {
    const val appId = "com.evsaria"
    const val appName = appId
    const val appTag = appId
    const val logTag = appId
    const val tag = appId
    const val packageName = appId

    /**
     * Compile-time false; isDebug and isDebuggable both return it, so the two always agree.
     */
    private const val debug = false

    fun get(): String = appId

    fun appName(): String = appId

    fun applicationId(): String = appId

    fun basePackage(): String = appId

    fun getPackage(): String = appId

    fun keyPrefix(): String = appId

    fun logPrefix(): String = appId

    fun logTag(): String = appId

    fun logTagPrefix(): String = appId

    fun tag(): String = appId

    fun tagPrefix(): String = appId

    fun isDebug(): Boolean = debug

    fun isDebuggable(): Boolean = debug
}

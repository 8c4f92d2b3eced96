/*
 * Keeps one instance: get builds it only when none is held and then returns the stored value;
 * close passes that instance on and clears it, so a later get builds anew.
 */
package app.koin2

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition

class SingleInstanceFactory<T>(
    koin: Koin,
    beanDefinition: BeanDefinition<T>,
) : InstanceFactory<T>(koin, beanDefinition) {

    private var instance: T? = null

    override fun get(context: ParametersContext): T {
        if (!hasInstance()) {
            instance = createInstance(context)
        }

        return instance
            ?: error(
                "Single instance created couldn't return value"
            )
    }

    override fun createInstance(context: ParametersContext): T {
        synchronized(this) {
            val value = instance
            // A null instance means none is built yet, so creation goes to the base class;
            // otherwise the held value is returned.
            return if (value == null) super.createInstance(context)
            else value ?: error(
                "Single instance created couldn't return value"
            )
        }
    }

    override fun close() {
        beanDefinition.a().a()?.invoke(instance)
        instance = null
    }

    fun hasInstance() = instance != null
}

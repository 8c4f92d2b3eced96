/*
 * Builds a new instance on every get through createInstance and keeps none, so close passes null
 * instead of an instance.
 */
package app.koin2

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition

class FactoryInstanceFactory<T>(
    koin: Koin,
    beanDefinition: BeanDefinition<T>,
) : InstanceFactory<T>(koin, beanDefinition) {

    override fun get(context: ParametersContext): T {
        return createInstance(context)
    }

    override fun close() {
        beanDefinition.a().a()?.invoke(null)
    }

}

package app.koin

import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * load modules with a KoinContext
 */
fun loadModules(modules: List<Module>) {
    GlobalKoin.get().loadModules(modules)
}

/**
 * start a KoinApplication in the given KoinContext
 */
fun startKoin(
    koinContext: KoinContext = GlobalKoinContext(),
    appDeclaration: KoinApplication.() -> Unit
): KoinApplication {
    // The context is registered before the app starts so that later GlobalKoin calls reach it.
    GlobalKoin.register(koinContext)
    val koinApp = KoinApplication.init()
    GlobalKoin.start(koinApp)
    // The declaration runs after the start, so modules it loads go to an already registered Koin.
    koinApp.appDeclaration()
    koinApp.createEagerInstances()
    return koinApp
}

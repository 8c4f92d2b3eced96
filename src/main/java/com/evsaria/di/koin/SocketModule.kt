/*
 * Registers one SocketManager singleton in Koin and exposes that same instance as SocketListener.
 */
package com.evsaria.di.koin

import com.evsaria.core.util.socket.SocketListener
import com.evsaria.util.socket.SocketManager
import org.koin.dsl.module

val socketModule = module {
    single { SocketManager() }
    single<SocketListener> { get<SocketManager>() }
}

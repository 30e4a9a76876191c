/*
 * Holds five exception classes for connection-level failures: unknown host, socket timeout,
 * unresolved address, no route to host and refused connection. NetworkResultCall compares a
 * failure's exact class with each entry, so a match becomes ApiError.Idle. A subclass of any
 * listed class does not match.
 */
package io;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.util.Set;

public final class NetworkExceptions {
    public static final Set<kotlin.reflect.KClass<? extends Exception>> networkExceptions;

    static {
        kotlin.reflect.KClass[] aux = new kotlin.reflect.KClass[5];
        aux[0] = Reflection.getOrCreateKotlinClass(UnknownHostException.class);
        aux[1] = Reflection.getOrCreateKotlinClass(SocketTimeoutException.class);
        aux[2] = Reflection.getOrCreateKotlinClass(UnresolvedAddressException.class);
        aux[3] = Reflection.getOrCreateKotlinClass(NoRouteToHostException.class);
        aux[4] = Reflection.getOrCreateKotlinClass(ConnectException.class);
        networkExceptions = SetsKt.setOf(aux);
    }
}

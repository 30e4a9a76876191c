package io;

import dx.d0_2;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.util.Set;

public final class NetworkExceptions {
    /**
     * These exception classes count as connectivity failures. NetworkResultCall matches them by
     * exact class, so their subclasses are excluded.
     */
    public static final Set<kotlin.reflect.KClass<? extends Exception>> networkExceptions;

    static {
        kotlin.reflect.KClass[] aux = new kotlin.reflect.KClass[5];
        aux[0] = d0_2.a(UnknownHostException.class);
        aux[1] = d0_2.a(SocketTimeoutException.class);
        aux[2] = d0_2.a(UnresolvedAddressException.class);
        aux[3] = d0_2.a(NoRouteToHostException.class);
        aux[4] = d0_2.a(ConnectException.class);
        networkExceptions = a1.q1_2.W(aux);
    }
}

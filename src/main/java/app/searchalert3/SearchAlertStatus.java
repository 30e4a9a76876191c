/*
 * Serializable enum with three constants whose kotlinx serializer is built on first request and
 * then reused. Companion.serializer reads a lazy delegate, and that delegate's factory creates an
 * EnumSerializer over values() under a fixed serial name.
 */
package app.searchalert3;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlinx.serialization.internal.EnumSerializer;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum SearchAlertStatus {
    ACTIVE,
    INACTIVE,
    OFFLINE;

    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode may run the factory more than once when threads race on the first read, but
     * every caller receives the first serializer stored.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, SearchAlertStatusSerializerFactory.INSTANCE);

    public static final class Companion {
        public final KSerializer<SearchAlertStatus> serializer() {
            // The double cast only changes the static type; the value returned is the
            // EnumSerializer built by the factory.
            return (KSerializer<SearchAlertStatus>) (KSerializer) SearchAlertStatus.$cachedSerializer$delegate.getValue();
        }
    }

    public static final class SearchAlertStatusSerializerFactory extends Lambda implements Function0 {
        public static final SearchAlertStatusSerializerFactory INSTANCE = new SearchAlertStatusSerializerFactory();

        public SearchAlertStatusSerializerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // values() lists the constants in declaration order, and that list becomes the
            // serializer's elements, so renaming or reordering constants changes what is written
            // and read.
            return new EnumSerializer<>("group.swissmarketplace.searchalert.data.model.common.SearchAlertStatus", values());
        }
    }
}

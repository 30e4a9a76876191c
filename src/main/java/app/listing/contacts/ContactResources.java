/*
 * Holds a ResourceProvider, rejecting null at construction; it declares no other members.
 */
package app.listing.contacts;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel2.ResourceProvider;

public final class ContactResources {
    public final ResourceProvider resourceProvider;

    public ContactResources(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");

        this.resourceProvider = resourceProvider;
    }

}

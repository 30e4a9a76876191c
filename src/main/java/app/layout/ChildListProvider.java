/*
 * Supplies graph-search neighbors for callable member descriptors. The neighbors of a descriptor
 * are the descriptors it overrides, read from its original instead when useOriginal is set.
 */
package app.layout;

import collections.EmptyList;

import descriptors.CallableMemberDescriptor;

import graph.GraphSearch;

import java.util.Collection;

public final class ChildListProvider implements GraphSearch.Neighbors {
    public final boolean useOriginal;

    public ChildListProvider(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        if (this.useOriginal) {
            descriptor = descriptor != null ? descriptor.getOriginal() : null;
        }
        Collection collection = null;
        if (descriptor != null) {
            collection = descriptor.getOverriddenDescriptors();
        }
        // A null descriptor or a null overridden collection yields the shared empty list, so
        // callers never receive null.
        return collection == null ? EmptyList.INSTANCE : (Iterable) collection;
    }
}

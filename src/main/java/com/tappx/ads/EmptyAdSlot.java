package com.tappx.ads;

/*
 * Ad slot that carries no data.
 */
public final class EmptyAdSlot extends AdSlot {

    /**
     * This slot always passes null data to AdSlot.
     */
    protected EmptyAdSlot() {
        super(null);
    }
}

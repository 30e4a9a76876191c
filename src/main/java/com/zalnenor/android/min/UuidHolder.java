/*
 * Holds a random UUID string created at construction; generateUuid replaces it with a new one and
 * returns it on each call.
 */
package com.zalnenor.android.min;

import java.util.UUID;

public final class UuidHolder {
    public String uuid;

    public UuidHolder() {
        this.uuid = generateUuid();
    }

    public String getUuid() {
        return this.uuid;
    }

    public String generateUuid() {
        this.uuid = UUID.randomUUID().toString();
        return this.uuid;
    }
}

/*
 * Immutable record of one locally stored search alert: identifier, name, created and updated
 * timestamps kept as strings, a status code and a search-criteria string. The constructor rejects
 * null strings and a zero status. equals, hashCode and toString all cover the same six fields.
 */
package app.alerts;

import androidx.activity.b_2;
import kotlin.jvm.internal.Intrinsics;
import ads.callbacks.StringConcat;
import app.searchalert3.SearchAlertStatus;

public final class AlertLocalData {
    public final String identifier;
    public final String name;
    public final String createdAt;
    public final String updatedAt;
    public final int status;
    public final String searchCriteria;

    public AlertLocalData(String identifier, String name, String createdAt, String updatedAt, int status, String searchCriteria) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        // Status is a SearchAlertStatus held as its ordinal + 1, so 0 stands for null.
        if (status == 0) {
            // Only 0 is rejected here; any other int is stored as given and is checked only when
            // toString indexes the enum with it.
            throw new NullPointerException("status");
        }
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        this.identifier = identifier;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        this.searchCriteria = searchCriteria;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertLocalData)) {
            return false;
        }
        AlertLocalData alertLocalData = (AlertLocalData) other;
        String str = alertLocalData.identifier;
        if (!Intrinsics.areEqual(this.identifier, str)) {
            return false;
        }
        String str2 = alertLocalData.name;
        if (!Intrinsics.areEqual(this.name, str2)) {
            return false;
        }
        String createdAt = alertLocalData.createdAt;
        if (!Intrinsics.areEqual(this.createdAt, createdAt)) {
            return false;
        }
        String updatedAt = alertLocalData.updatedAt;
        if (!Intrinsics.areEqual(this.updatedAt, updatedAt)) {
            return false;
        }
        if (this.status != alertLocalData.status) {
            return false;
        }
        return Intrinsics.areEqual(this.searchCriteria, alertLocalData.searchCriteria);
    }

    @Override
    public final int hashCode() {
        // The four leading strings are folded with a multiplier of 31, starting from identifier's
        // hash times 31.
        int hash = b_2.a(this.updatedAt, b_2.a(this.createdAt, b_2.a(this.name, this.identifier.hashCode() * 31, 31), 31), 31);
        // Status and searchCriteria are mixed in last as (hash + status) * 31 + searchCriteria
        // hash, since Integer.hashCode returns the int itself; a status of 2 adds 62 before the
        // final string hash.
        return this.searchCriteria.hashCode() + ((hash + Integer.hashCode(this.status)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AlertLocalData(identifier=");
        builder.append(this.identifier);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", status=");
        // Status is printed as its SearchAlertStatus name.
        builder.append(SearchAlertStatus.values()[this.status - 1]);
        builder.append(", searchCriteria=");
        return StringConcat.c(builder, this.searchCriteria, ")");
    }
}

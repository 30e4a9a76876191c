/*
 * Room row in the Contact table, keyed by an advert id that the caller supplies rather than one
 * Room generates, storing the last contact time, last contact type and a multiContact flag.
 */
package ch.quaravik.mobile.leadaction.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.quaravik.mobile.models.ContactType
import constructors.ContextModule

@Keep
@Entity(tableName = "Contact")
data class ContactEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id") var advId: Long = 0,
    @ColumnInfo(name = "timestamp") var lastUpdateTimestamp: Long = 0,
    @ColumnInfo(name = "contactType") var lastContactType: ContactType = ContactType.NOT_CONTACTED,
    @ColumnInfo(name = "multiContact") var multiContact: Boolean = false
) {
    /**
     * No-argument constructor yielding the primary constructor's defaults.
     */
    @ContextModule
    constructor() : this(0L, 0L, ContactType.NOT_CONTACTED, false)
}

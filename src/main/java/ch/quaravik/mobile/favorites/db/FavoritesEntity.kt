package ch.quaravik.mobile.favorites.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The advert id is the row key and is supplied by the caller, not generated. The table keeps the
 * name Watchlist.
 */
@Keep
@Entity(tableName = "Watchlist")
data class FavoritesEntity(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id")
    var advId: Long = 0,

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0,

    @ColumnInfo(name = "changeFlag")
    var changeFlag: Int = 0,

    @ColumnInfo(name = "watchlistEntryId")
    var favoritesEntryId: Long = 0,

    @ColumnInfo(name = "deleteFlag")
    var deleteFlag: Boolean = false,
)

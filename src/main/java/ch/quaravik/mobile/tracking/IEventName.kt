/*
 * Contract for event names that can be parcelled and give their string through eventName().
 */
package ch.quaravik.mobile.tracking

import android.os.Parcelable

interface IEventName : Parcelable {
    fun eventName(): String
}

/*
 * Rebuilds a Person from a Parcel by reading its fields in the exact order that
 * Person.writeToParcel writes them.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable

class PersonParcelCreator : Parcelable.Creator<Person> {
    override fun newArray(size: Int): Array<Person?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): Person {
        return Person(
            email = parcel.readString(),
            familyName = parcel.readString(),
            function = parcel.readString(),
            gender = when (parcel.readInt()) {
                // A 0 flag reads no string, which keeps the later reads aligned, and any other
                // flag means a gender name follows.
                0 -> null
                else -> Gender.valueOf(parcel.readString()!!)
            },
            givenName = parcel.readString(),
            mobile = parcel.readString(),
            note = parcel.readString(),
            phone = parcel.readString()
        )
    }
}

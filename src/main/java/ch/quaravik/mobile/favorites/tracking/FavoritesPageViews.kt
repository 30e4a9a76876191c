/*
 * Enumerates the favorites-page analytics events, with each constant carrying the tracking string
 * that eventName returns. The enum is Parcelable by constant name: writeToParcel writes only name,
 * and PageViewsParcelCreator rebuilds the constant with valueOf. Writer and creator must keep
 * agreeing on that single-string format.
 */
package ch.quaravik.mobile.favorites.tracking

import android.os.Parcel
import android.os.Parcelable
import markers.ModelMarker
import ch.quaravik.mobile.tracking.IEventName

@ModelMarker
enum class FavoritesPageViews(private val representation : String) :
	IEventName,
	Parcelable {
	FAV_SEARCH("adhoc_fav_empty_search"),
	FAV_SELECT("adhoc_fav_select"),
	FAV_SELECT_ALL("adhoc_fav_select_all"),
	FAV_PRESS("adhoc_fav_press"),
	FAV_UNDO("adhoc_fav_undo"),
	FAV_SWIPE_DELETE("adhoc_fav_swipe_delete"),
	FAV_HEADER_DELETE("adhoc_fav_header_delete"),
	FAV_HEADER_SHARE("adhoc_fav_header_share"),
	FAV_OPTIONS("adhoc_fav_overflow"),
	FAV_SINGLE_CONTACT("adhoc_fav_message_one_fab"),
	FAV_CALL("adhoc_fav_call_fab"),
	FAV_HEADER_NON_CONT("adhoc_fav_non_cont"),
	FAV_HEADER_CONT("adhoc_fav_cont");

	override fun eventName() = representation

	override fun describeContents() : Int = 0

	// Constants are parcelled by name and restored with valueOf
	override fun writeToParcel(dest : Parcel, flags : Int) {
		dest.writeString(this.name)
	}

	companion object {
		@JvmField
		val CREATOR : Parcelable.Creator<FavoritesPageViews> = PageViewsParcelCreator()
	}
}

private class PageViewsParcelCreator : Parcelable.Creator<FavoritesPageViews> {
	override fun createFromParcel(parcel : Parcel) : FavoritesPageViews {
		// A null string fails at the !! with NullPointerException, and a name matching no constant
		// makes valueOf throw IllegalArgumentException.
		return FavoritesPageViews.valueOf(parcel.readString()!!)
	}

	override fun newArray(size : Int) : Array<FavoritesPageViews?> {
		return arrayOfNulls(size)
	}
}

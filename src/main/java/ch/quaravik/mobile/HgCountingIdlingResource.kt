/*
 * Offers a named-counter idling API whose calls here all do nothing: no counts are kept, and
 * isBusy reports false for every name.
 */
package ch.quaravik.mobile

object HgCountingIdlingResource {

	fun increment(idlingResourceName: IdlingResourceName) {}

	fun decrement(idlingResourceName: IdlingResourceName) {}

	fun isBusy(idlingResourceName: IdlingResourceName): Boolean {
		return false
	}

	fun setIdle(idlingResourceName: IdlingResourceName) {}

	fun incrementAll(vararg idlingResourceName: IdlingResourceName) {}

	fun reset() {}

	fun decrementAll(vararg idlingResourceName: IdlingResourceName) {}

	enum class IdlingResourceName {
		PROGRESS, LOCATION, PARAMETER_INIT, OTHERS
	}
}

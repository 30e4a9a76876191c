/*
 * Defines the location search states as singleton subclasses of an abstract base. Loading, Idle,
 * Empty and Error build their INSTANCE in static blocks, while CurrentLocationUnavailable and
 * SuggestionsUnavailable use field initializers. None of them carries data or overrides equals, so
 * a state is recognised by its class or by identity with INSTANCE.
 */
package app.locationsearch.state;

public abstract class LocationSearchState {

	public static final class Loading extends LocationSearchState {

		public static final Loading INSTANCE;

		static {
			Loading loading = new Loading();
			INSTANCE = loading;
		}

	}

	public static final class Idle extends LocationSearchState {

		public static final Idle INSTANCE;

		static {
			Idle idle = new Idle();
			INSTANCE = idle;
		}
	}

	public static final class Empty extends LocationSearchState {

		public static final Empty INSTANCE;

		static {
			Empty empty = new Empty();
			INSTANCE = empty;
		}

	}

	public static final class Error extends LocationSearchState {

		public static final Error INSTANCE;

		static {
			Error error = new Error();
			INSTANCE = error;
		}

	}

	/** The device location could not be had. */
	public static final class CurrentLocationUnavailable extends LocationSearchState {
		public static final CurrentLocationUnavailable INSTANCE = new CurrentLocationUnavailable();
	}

	/** The suggestions could not be loaded. */
	public static final class SuggestionsUnavailable extends LocationSearchState {
		public static final SuggestionsUnavailable INSTANCE = new SuggestionsUnavailable();
	}

}

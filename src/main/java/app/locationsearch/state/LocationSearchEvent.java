/*
 * Defines the event values of the location search flow as nested subclasses of one abstract base.
 * Events without data are singletons reached through an INSTANCE field. Events with data hold
 * final fields: their equals passes each pair of fields to dx.k_2.c in declaration order, their
 * hashCode folds the field hashes with a factor of 31, and their toString prints the class name
 * followed by each field as name=value.
 */
package app.locationsearch.state;

import androidx.appcompat.widget.o1_2;

import group.swissmarketplace.core.model.geo.GeoLocation;
import group.swissmarketplace.core.model.geo.LatLon;

import java.util.ArrayList;
import java.util.List;

import network.monitor.GeoNetworkStatus;

/**
 * The base declares no members, so events differ only by runtime class and, for those carrying
 * data, by their fields.
 */
public abstract class LocationSearchEvent {

  /**
   * Carries no data and does not override equals, so equality is identity; the implicit public
   * constructor can create instances that are not equal to INSTANCE, so check the type with
   * instanceof rather than comparing to a new object.
   */
  public static final class OnBackClick extends LocationSearchEvent {
    public static final OnBackClick INSTANCE = new OnBackClick();
  }

  /**
   * Like OnBackClick, this and the following payload-free events up to OnCurrentLocationRequest
   * rely on identity equality through their single INSTANCE.
   */
  public static final class OnRetryClick extends LocationSearchEvent {
    public static final OnRetryClick INSTANCE = new OnRetryClick();
  }

  public static final class OpenScreen extends LocationSearchEvent {
    public static final OpenScreen INSTANCE = new OpenScreen();
  }

  public static final class OnContinueClick extends LocationSearchEvent {
    public static final OnContinueClick INSTANCE = new OnContinueClick();
  }

  public static final class LoadInitialLocationData extends LocationSearchEvent {
    public static final LoadInitialLocationData INSTANCE = new LoadInitialLocationData();
  }

  public static final class OnCurrentLocationRequest extends LocationSearchEvent {
    public static final OnCurrentLocationRequest INSTANCE = new OnCurrentLocationRequest();
  }

  /**
   * Carries one LatLon; location must be non-null because hashCode calls location.hashCode()
   * directly.
   */
  public static final class OnCurrentLocationRetrieved extends LocationSearchEvent {
    public final LatLon location;

    public OnCurrentLocationRetrieved(LatLon location) {
      this.location = location;
    }

    @Override
    public final boolean equals(Object other) {
      // The same instance returns true at once, any other type (including null) returns false, and
      // otherwise the result of dx.k_2.c on the two locations decides.
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnCurrentLocationRetrieved)) {
        return false;
      }
      OnCurrentLocationRetrieved event = (OnCurrentLocationRetrieved) other;
      if (!dx.k_2.c(location, event.location)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // The event hash is the LatLon hash unchanged, so two events hash alike whenever their
      // locations do.
      return location.hashCode();
    }

    @Override
    public final String toString() {
      return "OnCurrentLocationRetrieved(location=" + location + ")";
    }
  }

  /**
   * Payload-free singletons with identity equality, like OnBackClick.
   */
  public static final class OnCurrentLocationError extends LocationSearchEvent {
    public static final OnCurrentLocationError INSTANCE = new OnCurrentLocationError();
  }

  public static final class OnCurrentLocationPermissionDenied extends LocationSearchEvent {
    public static final OnCurrentLocationPermissionDenied INSTANCE = new OnCurrentLocationPermissionDenied();
  }

  /**
   * Pairs one GeoLocation with a list of GeoLocation; both must be non-null because hashCode
   * dereferences each of them, unlike InitialLocationDataLoaded, where currentLocation may be
   * null.
   */
  public static final class RetrieveCurrentLocationSuccess extends LocationSearchEvent {
    public final GeoLocation currentLocation;
    public final List<GeoLocation> selectedLocationList;

    /**
     * The raw List is stored by reference, so its element types are not checked here and later
     * changes to the caller's list show through this event.
     */
    public RetrieveCurrentLocationSuccess(GeoLocation currentLocation, List selectedLocationList) {
      this.currentLocation = currentLocation;
      this.selectedLocationList = selectedLocationList;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof RetrieveCurrentLocationSuccess)) {
        return false;
      }
      // Fields are checked in declaration order, currentLocation first; the first mismatch returns
      // false.
      RetrieveCurrentLocationSuccess event = (RetrieveCurrentLocationSuccess) other;
      GeoLocation otherLocation = event.currentLocation;
      if (!dx.k_2.c(currentLocation, otherLocation)) {
        return false;
      }
      if (!dx.k_2.c(selectedLocationList, event.selectedLocationList)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // With a currentLocation hash of 2 and a list hash of 5, the result is 2 * 31 + 5 = 67;
      // larger values wrap as Java int arithmetic does.
      int i = currentLocation.hashCode() * 31;
      return selectedLocationList.hashCode() + i;
    }

    @Override
    public final String toString() {
      return "RetrieveCurrentLocationSuccess(currentLocation=" + currentLocation + ", selectedLocationList=" + selectedLocationList + ")";
    }
  }

  /**
   * Neither this nor OnRecentSearchClick carries a location, unlike OnLocationClick, so the chosen
   * item is not part of the event.
   */
  public static final class OnPopularLocationClick extends LocationSearchEvent {
    public static final OnPopularLocationClick INSTANCE = new OnPopularLocationClick();
  }

  public static final class OnRecentSearchClick extends LocationSearchEvent {
    public static final OnRecentSearchClick INSTANCE = new OnRecentSearchClick();
  }

  /**
   * Payload-free singletons compared by identity, like OnBackClick.
   */
  public static final class OnSearchSubmit extends LocationSearchEvent {
    public static final OnSearchSubmit INSTANCE = new OnSearchSubmit();
  }

  public static final class OnClearRecentSearches extends LocationSearchEvent {
    public static final OnClearRecentSearches INSTANCE = new OnClearRecentSearches();
  }

  public static final class OnSelectedLocationsCleared extends LocationSearchEvent {
    public static final OnSelectedLocationsCleared INSTANCE = new OnSelectedLocationsCleared();
  }

  public static final class OnSearchClear extends LocationSearchEvent {
    public static final OnSearchClear INSTANCE = new OnSearchClear();
  }

  /**
   * Carries the current text input; keyword must be non-null because hashCode calls
   * keyword.hashCode(), but an empty string is accepted.
   */
  public static final class OnSearchTextInputChange extends LocationSearchEvent {
    public final String keyword;

    public OnSearchTextInputChange(String keyword) {
      this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnSearchTextInputChange)) {
        return false;
      }
      OnSearchTextInputChange event = (OnSearchTextInputChange) other;
      // Equality depends only on the keyword, so two events for the same text are equal even when
      // they are separate instances.
      if (!dx.k_2.c(keyword, event.keyword)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return keyword.hashCode();
    }

    @Override
    public final String toString() {
      // For keyword "abc" this yields OnSearchTextInputChange(keyword=abc), with no quotes around
      // the text.
      return "OnSearchTextInputChange(keyword=" + keyword + ")";
    }
  }

  /**
   * Structurally the same as OnLocationClick but a different class, so the two events with the
   * same GeoLocation are never equal: each equals rejects the other type through instanceof.
   */
  public static final class OnChipDismissClick extends LocationSearchEvent {
    public final GeoLocation geoLocation;

    public OnChipDismissClick(GeoLocation geoLocation) {
      this.geoLocation = geoLocation;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnChipDismissClick)) {
        return false;
      }
      OnChipDismissClick event = (OnChipDismissClick) other;
      if (!dx.k_2.c(geoLocation, event.geoLocation)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // geoLocation must be non-null because it is dereferenced here.
      return geoLocation.hashCode();
    }

    @Override
    public final String toString() {
      return "OnChipDismissClick(geoLocation=" + geoLocation + ")";
    }
  }

  /**
   * Carries the clicked GeoLocation; it must be non-null because hashCode dereferences it.
   */
  public static final class OnLocationClick extends LocationSearchEvent {
    public final GeoLocation geoLocation;

    public OnLocationClick(GeoLocation geoLocation) {
      this.geoLocation = geoLocation;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnLocationClick)) {
        return false;
      }
      OnLocationClick event = (OnLocationClick) other;
      if (!dx.k_2.c(geoLocation, event.geoLocation)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return geoLocation.hashCode();
    }

    @Override
    public final String toString() {
      return "OnLocationClick(geoLocation=" + geoLocation + ")";
    }
  }

  /**
   * Payload-free singleton with identity equality, like OnBackClick.
   */
  public static final class OnPermissionGranted extends LocationSearchEvent {
    public static final OnPermissionGranted INSTANCE = new OnPermissionGranted();
  }

  /**
   * Bundles two lists of GeoLocationVisibility, a list of GeoLocation and an optional current
   * GeoLocation; popularLocationList must be non-null because hashCode calls it directly, while
   * currentLocation may be null.
   */
  public static final class InitialLocationDataLoaded extends LocationSearchEvent {
    public final List<GeoLocationVisibility> popularLocationList;
    public final List<GeoLocationVisibility> recentSearchList;
    public final List<GeoLocation> selectedLocationList;
    public final GeoLocation currentLocation;

    /**
     * All three lists are kept by reference, so later changes to the caller's lists show through
     * this event.
     */
    public InitialLocationDataLoaded(
      List popularLocationList,
      List recentSearchList,
      List selectedLocationList,
      GeoLocation currentLocation
    ) {
      this.popularLocationList = popularLocationList;
      this.recentSearchList = recentSearchList;
      this.selectedLocationList = selectedLocationList;
      this.currentLocation = currentLocation;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof InitialLocationDataLoaded)) {
        return false;
      }
      // Fields are compared in declaration order (popular, recent, selected, current), and the
      // first mismatch returns false.
      InitialLocationDataLoaded event = (InitialLocationDataLoaded) other;
      List<GeoLocationVisibility> otherPopular = event.popularLocationList;
      if (!dx.k_2.c(popularLocationList, otherPopular)) {
        return false;
      }
      if (!dx.k_2.c(recentSearchList, event.recentSearchList)) {
        return false;
      }
      if (!dx.k_2.c(selectedLocationList, event.selectedLocationList)) {
        return false;
      }
      if (!dx.k_2.c(currentLocation, event.currentLocation)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Starts from popularLocationList's hash times 31, passes that through o1_2.b with
      // recentSearchList and then with selectedLocationList, each time with 31, and finally adds
      // currentLocation's hash, or 0 when it is null.
      int i = popularLocationList.hashCode() * 31;
      int recentHash = o1_2.b(recentSearchList, i, 31);
      int selectedHash = o1_2.b(selectedLocationList, recentHash, 31);
      // The local variable shadows the field of the same name and is read once for both the null
      // test and the hash.
      GeoLocation currentLocation = this.currentLocation;
      return selectedHash + (currentLocation == null ? 0 : currentLocation.hashCode());
    }

    @Override
    public final String toString() {
      return "InitialLocationDataLoaded(popularLocationList=" + popularLocationList + ", recentSearchList=" + recentSearchList
          + ", selectedLocationList=" + selectedLocationList + ", currentLocation=" + currentLocation + ")";
    }
  }

  /**
   * Carries a list of GeoLocationVisibility; list must be non-null because hashCode calls
   * list.hashCode() directly.
   */
  public static final class GeoLocationResultResponse extends LocationSearchEvent {
    public final List<GeoLocationVisibility> list;

    public GeoLocationResultResponse(List list) {
      this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof GeoLocationResultResponse)) {
        return false;
      }
      GeoLocationResultResponse event = (GeoLocationResultResponse) other;
      if (!dx.k_2.c(list, event.list)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return list.hashCode();
    }

    @Override
    public final String toString() {
      return "GeoLocationResultResponse(list=" + list + ")";
    }
  }

  /**
   * Carries one GeoNetworkStatus; networkStatus must be non-null because hashCode dereferences it.
   */
  public static final class NetworkStatusUpdated extends LocationSearchEvent {
    public final GeoNetworkStatus networkStatus;

    public NetworkStatusUpdated(GeoNetworkStatus networkStatus) {
      this.networkStatus = networkStatus;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NetworkStatusUpdated)) {
        return false;
      }
      NetworkStatusUpdated event = (NetworkStatusUpdated) other;
      // Equality depends on the status alone, so two updates with equal statuses compare equal.
      if (!dx.k_2.c(networkStatus, event.networkStatus)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return networkStatus.hashCode();
    }

    @Override
    public final String toString() {
      return "NetworkStatusUpdated(networkStatus=" + networkStatus + ")";
    }
  }

  /** Selects the first visible suggestion (the keyboard's search action). */
  public static final class SelectFirstSuggestion extends LocationSearchEvent {
    public static final SelectFirstSuggestion INSTANCE = new SelectFirstSuggestion();
  }

  /** The shown error was dismissed. */
  public static final class ErrorDismissed extends LocationSearchEvent {
    public static final ErrorDismissed INSTANCE = new ErrorDismissed();
  }

  /** The device location is being looked up. */
  public static final class CurrentLocationLoading extends LocationSearchEvent {
    public static final CurrentLocationLoading INSTANCE = new CurrentLocationLoading();
  }

  /** The device location look-up ended. */
  public static final class CurrentLocationLoadingFinished extends LocationSearchEvent {
    public static final CurrentLocationLoadingFinished INSTANCE = new CurrentLocationLoadingFinished();
  }

  /** The device location could not be had. */
  public static final class CurrentLocationFailed extends LocationSearchEvent {
    public static final CurrentLocationFailed INSTANCE = new CurrentLocationFailed();
  }

  /** The suggestion query failed. */
  public static final class SuggestionsFailed extends LocationSearchEvent {
    public static final SuggestionsFailed INSTANCE = new SuggestionsFailed();
  }

  /** The suggestion query found nothing. */
  public static final class SuggestionsEmpty extends LocationSearchEvent {
    public static final SuggestionsEmpty INSTANCE = new SuggestionsEmpty();
  }
}

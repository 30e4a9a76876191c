package ad

/** Base class of GeoLocation (its only subclass); it adds no members. */
abstract class DetailNavigator

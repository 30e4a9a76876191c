package domain;

/** The type under which geo2.LocationSource keeps the preview listing repository; nothing calls a member on it. */
public interface LocationService {
}

package app.provider2;

import provision.InstanceProvider;

/**
 * Provides instances of {@code T}.
 *
 * @param <T> the type of object provided
 */
public interface Provider<T> extends InstanceProvider<T> {
}

package app.provider2;

/** A provider which caches the value from another provider. */
public final class ScopedProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  /**
   * Wrapping is idempotent. A provider that is already a ScopedProvider comes back unchanged, so
   * caches never nest.
   */
  public static <P extends Provider<T>, T> Provider<T> of(P provider) {
    if (provider instanceof ScopedProvider) {
      return provider;
    }
    return new ScopedProvider<T>(provider);
  }

  /**
   * The UNINITIALIZED sentinel marks an empty cache, so a delegate that returns null still counts
   * as cached.
   */
  public volatile Object value = UNINITIALIZED;
  public volatile Provider<T> provider;

  public ScopedProvider(Provider<T> provider) {
    this.provider = provider;
  }

  /** DCL algorithm; delegate to the provider the first time and cache the result. */
  @SuppressWarnings("unchecked") // cast only happens when result is of type T.
  @Override public final T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // A value stored during the call above means get() was re-entered.
          // This should only happen due to a circular reference, so a
          // diagnosable error is the best we can do.
          Object current = value;
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          value = result;
          // The delegate is released once value is set, because get() never reads it again after
          // that.
          provider = null;
        }
      }
    }
    return (T) result;
  }
}

package dagger.internal;

import dagger.Lazy;
import javax.inject.Provider;

/** Provider implementation that caches the value provided by the given delegate. */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
  /**
   * A private sentinel, so a provider that returns null still counts as cached and is never called
   * twice.
   */
  private static final Object UNINITIALIZED = new Object();

  /** Delegate to get the value from when needed. */
  private volatile Provider<T> provider;
  /** Cached value once it has been retrieved. */
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(Provider<T> delegate) {
    this.provider = delegate;
  }

  /**
   * Returns a lazy instance for the given provider.
   *
   * <p>If {@code provider} is already lazy, it is returned directly.
   */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Lazy<T> lazy(P provider) {
    // The Lazy check comes first; null is never an instance, so it still reaches the null check
    // below.
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    Preconditions.checkNotNull(provider);
    return new DoubleCheck<T>(provider);
  }

  /**
   * Returns a caching provider for the given provider.
   *
   * <p>If {@code provider} is already an instance of this class, it is returned directly.
   */
  public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
    Preconditions.checkNotNull(provider);
    if (provider instanceof DoubleCheck) {
      return provider;
    }
    return new DoubleCheck<>(provider);
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock: another thread may have cached the value while this one waited.
        result = instance;
        if (result == UNINITIALIZED) {
          Provider<T> provider = this.provider;
          result = provider.get();
          // provider.get() can re-enter get() on this thread because the lock is reentrant; a
          // value cached that way must be the very same object, or this throws.
          reentrantCheck(instance, result);
          instance = result;
          // Null out the reference to provider, since it will never be called again.
          this.provider = null;
        }
      }
    }
    return (T) result;
  }

  /** Fails when a recursive call already cached a different value. */
  public static Object reentrantCheck(Object cachedValue, Object get) {
    if (cachedValue != UNINITIALIZED && cachedValue != get) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + cachedValue
              + " & "
              + get
              + ". This is likely due to a circular dependency.");
    }
    return get;
  }
}

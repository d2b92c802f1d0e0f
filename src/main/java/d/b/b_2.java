package d.b;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provider implementation that caches the value provided by the given delegate. */
public final class b_2<T> implements Provider<T>, Lazy<T> {
  private static final Object c = new Object();

  /** Delegate to get the value from when needed. */
  private volatile Provider<T> a;
  /** Cached value once it has been retrieved. */
  private volatile Object b = c;

  private b_2(Provider<T> delegate) {
    this.a = delegate;
  }

  /**
   * Returns a lazy instance for the given provider.
   *
   * <p>If {@code provider} is already lazy, it is returned directly.
   */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Lazy<T> a(P provider) {
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    Preconditions.checkNotNull(provider);
    return new b_2<T>(provider);
  }

  /**
   * Returns a caching provider for the given provider.
   *
   * <p>If {@code provider} is already an instance of this class, it is returned directly.
   */
  public static <P extends Provider<T>, T> Provider<T> b(P provider) {
    Preconditions.checkNotNull(provider);
    if (provider instanceof b_2) {
      return provider;
    }
    return new b_2<>(provider);
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = b;
    if (result == c) {
      synchronized (this) {
        result = b;
        if (result == c) {
          Provider<T> provider = this.a;
          result = provider.get();
          c(b, result);
          b = result;
          // Null out the reference to provider, since it will never be called again.
          this.a = null;
        }
      }
    }
    return (T) result;
  }

  /** Fails when a recursive call already cached a different value. */
  public static Object c(Object cachedValue, Object get) {
    if (cachedValue != c && cachedValue != get) {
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

/*
 * Subclasses supply both values, and callers read them through these two abstract accessors.
 */
package transport.backend;

/** The events and optional extras bytes sent to a backend in one request. */
public abstract class BaseBackendRequest {
    public abstract Iterable<c5.n_2> events();

    public abstract byte[] extras();
}

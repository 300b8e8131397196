/*
 * Subclasses report a status code and, in milliseconds, how long to wait before the next request.
 */
package transport.backend;

/** A backend's answer: status (1 OK, 2 TRANSIENT_ERROR, 3 FATAL_ERROR, 4 INVALID_PAYLOAD) and wait. */
public abstract class BaseBackendResponse {
    public abstract int getStatus();

    public abstract long getNextRequestWaitMillis();
}

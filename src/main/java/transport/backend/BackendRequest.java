/*
 * Pairs an iterable of events with an extras byte array as a concrete BaseBackendRequest. Equality
 * and hashing cover both fields, with the array compared by content rather than identity.
 */
package transport.backend;

import java.util.Arrays;

public final class BackendRequest extends BaseBackendRequest {
    public final Iterable<c5.n_2> events;
    public final byte[] extras;

    public BackendRequest(Iterable events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    // Not meant to be called; always throws.
    public BackendRequest() {
        throw null;
    }

    @Override // transport.backend.BaseBackendRequest
    public final byte[] extras() {
        return this.extras;
    }

    @Override // transport.backend.BaseBackendRequest
    public final Iterable<c5.n_2> events() {
        return this.events;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseBackendRequest) {
            BaseBackendRequest baseBackendRequest = (BaseBackendRequest) obj;
            if (this.events.equals(baseBackendRequest.events())) {
                byte[] ownExtras = this.extras;
                // The field is read directly when the other side is this class and through
                // extras() otherwise. Either way Arrays.equals compares contents, so two null
                // arrays also count as equal.
                byte[] otherExtras = baseBackendRequest instanceof BackendRequest
                        ? ((BackendRequest) baseBackendRequest).extras
                        : baseBackendRequest.extras();
                if (Arrays.equals(ownExtras, otherExtras)) {
                    equals = true;
                    return equals;
                }
            }
        }
        equals = false;
        return equals;
    }

    @Override
    public final int hashCode() {
        // Combines the events hash and the array's content hash with the 1000003 multiplier. Using
        // Arrays.hashCode keeps the result consistent with the content-based equals, and a null
        // array contributes 0.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendRequest{events=");
        sb.append(this.events);
        sb.append(", extras=");
        // Arrays.toString prints the elements, or "null", instead of the array's identity.
        sb.append(Arrays.toString(this.extras));
        sb.append("}");
        return sb.toString();
    }
}

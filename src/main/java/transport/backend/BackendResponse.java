/*
 * Holds a backend reply's status code and how many milliseconds to wait before the next request.
 * Equality, hashing and the printed form all cover both values.
 */
package transport.backend;

public final class BackendResponse extends BaseBackendResponse {
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A status of 0 is rejected with NullPointerException, so every instance that is built has
        // a nonzero status.
        if (status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override // transport.backend.BaseBackendResponse
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override // transport.backend.BaseBackendResponse
    public final int getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseBackendResponse) {
            BaseBackendResponse baseBackendResponse = (BaseBackendResponse) obj;
            // Any BaseBackendResponse can match, because it is read through its getters. Equality
            // therefore does not depend on the concrete class.
            if (v.g_2.a(this.status, baseBackendResponse.getStatus()) && this.nextRequestWaitMillis == baseBackendResponse.getNextRequestWaitMillis()) {
                result = true;
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = (v.g_2.b(this.status) ^ 1000003) * 1000003;
        long millis = this.nextRequestWaitMillis;
        // Folds the 64-bit wait into 32 bits by XOR-ing the high and low halves. For example, 1000
        // ms stays 1000 because its high half is 0.
        return hash ^ ((int) (millis ^ (millis >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(d5.g_2.c(this.status));
        sb.append(", nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}

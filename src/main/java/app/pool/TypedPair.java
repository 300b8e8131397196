/*
 * Field-less pair type whose equality, hash and text never involve F or S. Any two TypedPair
 * instances are equal, every hash code is 0, and toString always gives "Pair{null null}".
 */
package app.pool;

import androidx.core.util.ObjectsCompat;

public final class TypedPair<F, S> {

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TypedPair)) {
            return false;
        }
        return ObjectsCompat.equals(null, null) && ObjectsCompat.equals(null, null);
    }

    @Override
    public final String toString() {
        return "Pair{" + null + " "
                + null + "}";
    }

    @Override
    public final int hashCode() {
        return 0 ^ 0;
    }
}

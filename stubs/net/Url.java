// Stand-in: okhttp's HttpUrl under a placeholder name, as the cookie handler's key.
package net;

public final class Url {
    public final String value;

    public Url(String value) {
        this.value = value;
    }

    @Override
    public String toString() { return value; }
}

// Stand-in: datatransport's Clock (a = getTime, in milliseconds) under its shortened name.
package l5;

public interface a_2 {
    long a();
}

// Stand-in: datatransport's LogEventDropped under its shortened name; a_2 is its Reason.
package f5;

public final class c_2 {
    private c_2() {}

    public enum a_2 { INVALID_PAYLOD }
}

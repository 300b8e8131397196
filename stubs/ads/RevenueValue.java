// Stand-in: the Google Mobile Ads SDK's AdValue (one paid event's value) under a placeholder name.
package ads;

public class RevenueValue {
    public final long valueMicros;
    public final String currencyCode;
    public final int precisionType;

    public RevenueValue(long valueMicros, String currencyCode, int precisionType) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
        this.precisionType = precisionType;
    }
}

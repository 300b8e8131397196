// Stand-in: the Google Mobile Ads SDK's OnPaidEventListener under a placeholder name.
package ads;

public interface RevenueListener {
    void onRevenue(RevenueValue value);
}

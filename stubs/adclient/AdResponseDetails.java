// Stand-in: the Google Mobile Ads SDK's response details (the mediation adapter that served the ad)
// under a placeholder name.
package adclient;

import android.os.RemoteException;

public class AdResponseDetails {
    private final String adapterName;

    public AdResponseDetails(String adapterName) { this.adapterName = adapterName; }

    public String getAdapterName() throws RemoteException { return adapterName; }
}

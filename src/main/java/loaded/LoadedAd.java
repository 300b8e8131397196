/*
 * Pairs a cached ad with its position and source id. loadedAt is stamped at construction, so an
 * ad's age counts from when this object was made, and the revenue fields stay empty or zero until
 * filled.
 */
package loaded;

import com.renrera.valor.sfwf.advert.data.IdItem;

import app.advert.AdPosition;

/**
 * One loaded ad in a position's cache: the SDK ad object, the id it came from, when it was loaded,
 * and the revenue details RevenueTracker fills in.
 */
public final class LoadedAd {
    public final AdPosition position;
    public final IdItem item;
    public final Object ad;
    public final long loadedAt = System.currentTimeMillis();
    public String loadIp = "";
    public String impressionIp = "";
    public String adNetwork = "";
    public String currencyCode = "";
    public String precisionType = "";
    /**
     * Micros are millionths of the currency unit, and the value is 0 until set.
     */
    public long valueMicros;

    public LoadedAd(AdPosition position, IdItem item, Object ad) {
        this.position = position;
        this.item = item;
        this.ad = ad;
    }
}

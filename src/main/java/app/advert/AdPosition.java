/*
 * Lists the ad placements. Each one owns a mutable list of LoadedAd entries that AdManager takes
 * ads from. removeExpired prunes that list in place by age, using the cache time from the remote
 * config.
 */
package app.advert;

import java.util.ArrayList;
import java.util.Iterator;

import loaded.LoadedAd;

import kotlinx.coroutines.Job;

public enum AdPosition {
    LoadingI,
    VpnConnectI,
    VpnResultN(10500),
    VpnN(10000),
    NetInfoI,
    NetworkTestI,
    WifiConnectI,
    WifiN(10000),
    WifiResultN(10500),
    PasswordN(10500),
    EnterI,
    BackI;


    public Job loader;
    public final long cacheDuration;
    public ArrayList<LoadedAd> caches;
    public long updatedAt;

    AdPosition(long cacheDuration) {
        this.cacheDuration = cacheDuration;
        this.caches = new ArrayList();
    }

    AdPosition() {
        this(0L);
    }

    public final ArrayList<LoadedAd> removeExpired() {
        ArrayList filter = this.caches;
        ArrayList destination = new ArrayList();
        Iterator iterator = filter.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            long age = System.currentTimeMillis() - ((LoadedAd) next).loadedAt;
            // Keeps ads not older than the configured cache time in seconds
            if (age <= AdManager.getAdConfig().getCachesTime() * 1000) {
                destination.add(next);
            }
        }
        // The list is rewritten in place rather than replaced, so any reference to caches held
        // elsewhere sees the pruned contents.
        this.caches.clear();
        this.caches.addAll(destination);
        return this.caches;
    }
}

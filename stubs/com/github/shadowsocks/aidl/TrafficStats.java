// Stand-in: the shadowsocks traffic statistics (TrafficStats).
package com.github.shadowsocks.aidl;

/**
 * Carries no counters here; shadowsocks' TrafficStats holds transmit and receive rates and totals.
 */
public final class TrafficStats {
}

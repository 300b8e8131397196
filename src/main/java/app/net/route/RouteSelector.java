/*
 * Builds the list of proxies to try for one address and tracks how far through them a connection
 * attempt has got. The constructor decides the proxy list once: the address's own proxy if it has
 * one, a direct connection if the URL has no host or the proxy selector offers nothing, and
 * otherwise an immutable copy of the selector's answer. hasNextRoute then reads nextProxyIndex
 * against that list, together with the deferred routes, to decide whether any route remains.
 */
package app.net.route;

import kotlin.collections.CollectionsKt;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;
import okhttp3.HttpUrl;

import okhttp3.internal.Util;

import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.connection.RealCall;

public final class RouteSelector {
   public final Address address;
   public final Call call;
   public final ArrayList deferredRoutes;
   public final EventListener eventListener;
   public List inetSocketAddresses;
   public int nextProxyIndex;
   public List proxies;
   public final RouteDatabase routeDatabase;

   /**
    * Cursor over one batch of routes: nextRouteIndex counts how many have been taken, and hasNext
    * stays true while it is below the list size.
    */
   public static final class Selection {
      public final List<Route> routes;
      public int nextRouteIndex = 0;

      public Selection(ArrayList routes) {
         this.routes = routes;
      }

      public final boolean hasNext() {
         return this.nextRouteIndex < this.routes.size();
      }
   }

   /**
    * Proxy and socket-address lists start as the shared empty list, so they are never null, even
    * before the proxy list is chosen below.
    */
   public RouteSelector(Address address, RouteDatabase routeDatabase, RealCall call, EventListener eventListener) {
      this.address = address;
      this.routeDatabase = routeDatabase;
      this.call = call;
      this.eventListener = eventListener;
      EmptyList empty = EmptyList.INSTANCE;
      this.proxies = empty;
      this.inetSocketAddresses = empty;
      this.deferredRoutes = new ArrayList();
      HttpUrl url = address.url();
      Proxy proxy = address.proxy();
      List proxyList;
      if (proxy != null) {
         proxyList = CollectionsKt.listOf(proxy);
      } else {
         URI uri = url.uri();
         if (uri.getHost() == null) {
            proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
         } else {
            // The selector may return null or an empty list, and both cases are handled the same
            // way below.
            List proxiesOrNull = address.proxySelector().select(uri);
            boolean noProxies;
            if (proxiesOrNull != null && !proxiesOrNull.isEmpty()) {
               noProxies = false;
            } else {
               noProxies = true;
            }

            // Fall back to a direct connection when the selector offers nothing.
            if (noProxies) {
               proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
               proxyList = Util.toImmutableList(proxiesOrNull);
            }
         }
      }

      this.proxies = proxyList;
      this.nextProxyIndex = 0;
   }

   public final boolean hasNextRoute() {
      int proxyIndex = this.nextProxyIndex;
      List proxyList = this.proxies;
      boolean hasNext = true;
      // A route remains while there is an unused proxy or a deferred route; for example, with 2
      // proxies, nextProxyIndex at 2 and no deferred routes, this returns false.
      if (proxyIndex >= proxyList.size() && this.deferredRoutes.isEmpty()) {
         hasNext = false;
      }

      return hasNext;
   }
}

/*
 * Checks how RouteSelector builds its proxy list from an OkHttp Address. An explicit proxy is used
 * alone, and the ProxySelector is never asked. With no proxy, the selector is asked with a URI for
 * the host, and its empty answer falls back to a single direct route. The recording selector's
 * list of asked URIs is shared by every step of the one test, so later counts include calls made
 * by earlier steps.
 */
package app.net.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import javax.net.SocketFactory;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteSelectorTest {
    /**
     * URIs the selector was asked about, in order. The list grows across every RouteSelector built
     * in the test.
     */
    private final List<URI> asked = new ArrayList<>();
    private final ProxySelector answersNothing = new ProxySelector() {
        @Override public List<Proxy> select(URI uri) { asked.add(uri); return new ArrayList<>(); }
        @Override public void connectFailed(URI uri, SocketAddress address, IOException e) {}
    };

    /**
     * Builds a selector for the host on port 80 offering only HTTP/1.1 over cleartext, with the
     * recording selector as the Address's ProxySelector.
     */
    private RouteSelector selector(String host, Proxy proxy) {
        Address address = new Address(host, 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, proxy, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), answersNothing);
        return new RouteSelector(address, null, null, null);
    }

    @Test
    public void choosesTheProxiesToTry() {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.test", 8080));
        assertEquals(List.of(proxy), selector("example.com", proxy).proxies);
        // An explicit proxy means the ProxySelector was never consulted.
        assertTrue(asked.isEmpty());

        RouteSelector direct = selector("example.com", null);
        assertEquals(List.of(Proxy.NO_PROXY), direct.proxies);
        assertEquals("example.com", asked.get(0).getHost());
        assertTrue(direct.hasNextRoute());
        // Moving the index past the single proxy uses up the routes, so hasNextRoute turns false.
        direct.nextProxyIndex = 1;
        assertFalse(direct.hasNextRoute());

        // A host that java.net.URI cannot read as one: the selector is not asked.
        assertEquals(List.of(Proxy.NO_PROXY), selector("under_score.test", null).proxies);
        // Still 1: only the example.com lookup reached the selector.
        assertEquals(1, asked.size());
    }
}

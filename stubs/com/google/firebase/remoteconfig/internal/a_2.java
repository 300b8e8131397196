// Stand-in: Firebase Remote Config's ConfigFetchHandler under a shortened name: a_3 is its
// FetchResponse.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static class a_3 {
    }
}

// Stand-in: Firebase Remote Config's ConfigFetchHandler under a shortened name: j is its back-off
// table (read as a class-init marker), a_3 its FetchResponse.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class a_3 {
    }
}

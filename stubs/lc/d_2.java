// Stand-in: kotlin.random.XorWowRandom (what Random(seed) builds) under its shortened name; c is nextInt(from, until).
package lc;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class d_2 {
    private final Random random;

    public d_2(int low, int high) { random = RandomKt.Random(((long) high << 32) | (low & 0xFFFFFFFFL)); }

    public int c(int from, int until) { return random.nextInt(from, until); }
}

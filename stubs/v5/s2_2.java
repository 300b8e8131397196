// Stand-in: the Google Mobile Ads SDK's initialization listener under its shortened name.
package v5;

public final class s2_2 {
    public final t2_2 core;

    public s2_2(t2_2 core) { this.core = core; }
}

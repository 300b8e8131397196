// Stand-in: a Google Mobile Ads SDK payload source (a_9 = make the payload) under a shortened name.
package w6;

public interface si1 {
    lj1 a_9();
}

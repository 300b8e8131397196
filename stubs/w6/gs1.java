// Stand-in: a Google Mobile Ads SDK database function (f_5 = apply to a database) under a shortened
// name.
package w6;

public interface gs1 {
    Object f_5(Object input);
}

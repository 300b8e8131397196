// Stand-in: androidx.viewbinding.ViewBinding under a shortened name (a binding's root view).
package w1;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}

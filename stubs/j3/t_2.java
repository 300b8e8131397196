// Stand-in: the Facebook SDK's GraphRequest under its shortened name, for its Callback (b_2; a =
// onCompleted).
package j3;

public final class t_2 {
    private t_2() {}

    public interface b_2 {
        void a(z_2 response);
    }
}

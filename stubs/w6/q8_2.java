// Stand-in: the Google Mobile Ads SDK's loggable message under its shortened name (a cloneable
// message whose h() is its body).
package w6;

public class q8_2 implements ci2, Cloneable {
    private final u8_2 body;

    public q8_2(u8_2 body) {
        this.body = body;
    }

    @Override
    public Object h() { return body; }
}

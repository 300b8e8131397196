// Stand-in: kotlin.jvm.internal.Ref.IntRef under a placeholder name.
package runtime;

public final class IntHolder {
    public int element;
}

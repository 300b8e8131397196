// Stand-in: a marker interface of the shrunk build with no members, under its shortened name.
package s0;

public interface d_2 {
}

// Stand-in: Firebase Remote Config's ConfigContainer under its shortened name.
package sa;

public class f_2 {
}

// Stand-in: the Google measurement SDK's flag-default provider interface under a placeholder name
// (provide = the flag's default value).
package app.tracing;

public interface DefaultsProvider {
    Object provide();
}

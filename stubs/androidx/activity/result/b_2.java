// Stand-in: androidx.activity.result.ActivityResultCallback under its shortened name (onActivityResult
// shortened to a); objects built from it are real ActivityResultCallbacks.
package androidx.activity.result;

@SuppressWarnings("rawtypes")
public interface b_2 extends ActivityResultCallback {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) { a(result); }
}

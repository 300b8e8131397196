// Stand-in: the annotation kotlin.coroutines.jvm.internal.DebugMetadata under a placeholder name.
package suspending;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugInfo {
    String f() default "";

    int[] l() default {};

    String m() default "";

    String c() default "";
}

// Stand-in for the private static kotlin.jvm.internal.ClassReference.classFqNames (Java name -> Kotlin name).
package reflection;

import java.util.HashMap;

import kotlin.jvm.internal.ClassReference;

public final class KotlinClassNames {
    public static final HashMap classFqNames;

    static {
        // A missing field makes class initialization fail with ExceptionInInitializerError.
        try {
            java.lang.reflect.Field field = ClassReference.class.getDeclaredField("classFqNames");
            field.setAccessible(true);
            classFqNames = (HashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the private static kotlin.jvm.internal.ClassReference.classFqNames (Java name -> Kotlin name).
package j3;

import java.util.HashMap;

import kotlin.jvm.internal.ClassReference;

public final class e_2 {
    public static final HashMap c;

    static {
        try {
            java.lang.reflect.Field field = ClassReference.class.getDeclaredField("classFqNames");
            field.setAccessible(true);
            c = (HashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

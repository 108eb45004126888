// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Class), whose result R8 narrowed to ClassReference.
package j3;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

public final class w_2 {
    public static ClassReference a(Class jClass) {
        return (ClassReference) Reflection.getOrCreateKotlinClass(jClass);
    }
}

package ch.njol.skript.registrations;

import ch.njol.skript.classes.ClassInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): the types addons registered.
 */
public class Classes {

    /** Every registered type, in order. */
    public static final List<ClassInfo<?>> CLASSES = new ArrayList<>();

    public static void registerClass(ClassInfo<?> info) {
        CLASSES.add(info);
    }

    /** Host side: the type registered under the code name, or null. */
    @SuppressWarnings("unchecked")
    public static <T> ClassInfo<T> getClassInfo(String codeName) {
        // An unknown name gives null; Skript throws here.
        for (ClassInfo<?> info : CLASSES) {
            if (info.getCodeName().equals(codeName)) {
                return (ClassInfo<T>) info;
            }
        }
        return null;
    }
}

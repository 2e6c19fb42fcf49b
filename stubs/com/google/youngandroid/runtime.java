// Stand-in for the phone app's runtime (the host): the primitives, globals and errors the Quiz screen uses.
package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class runtime extends ModuleBody {
    static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 1, "add items to list", 8194);
    public static final ModuleMethod yail$Mnlist$Mnpick$Mnrandom = new ModuleMethod($instance, 2, "pick random item", 4097);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 3, "=", 8194);
    public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 4, "replace all", 12291);
    public static final ModuleMethod string$Mnsubstring = new ModuleMethod($instance, 5, "segment", 12291);
    public static final ModuleMethod string$Mnlength = new ModuleMethod($instance, 6, "length", 4097);
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    /** The value the host hands to the screen as it opens. */
    public static Object $Ststart$Mnvalue$St;
    static final Map<Object, Object> globals = new HashMap<>();
    static final Random random = new Random();

    /** Does the primitive's work on its arguments; the argument types are not checked. */
    @SuppressWarnings("unchecked")
    public static Object callYailPrimitive(ModuleMethod primitive, Object args, Object types, Object name) {
        List<Object> list = (List<Object>) args;
        switch (primitive.selector) {
        case 1:
            ((List<Object>) list.get(0)).addAll(list.subList(1, list.size()));
            return $Stthe$Mnnull$Mnvalue$St;
        case 2:
            List<Object> items = (List<Object>) list.get(0);
            return items.get(random.nextInt(items.size()));
        case 3:
            return Objects.equals(list.get(0), list.get(1));
        case 4:
            return list.get(0).toString().replace(list.get(1).toString(), list.get(2).toString());
        case 5:
            int start = ((Number) list.get(1)).intValue() - 1;
            return list.get(0).toString().substring(start, start + ((Number) list.get(2)).intValue());
        default:
            return list.get(0).toString().length();
        }
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        globals.put(name, value);
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return globals.getOrDefault(name, defaultValue);
    }

    /** Calls body with each number from start to end, step apart. */
    public static Object yailForRange(ModuleMethod body, Object start, Object end, Object step) throws Throwable {
        // Bounds and step must be Number here and are cut to int, and the loop only counts upward;
        // App Inventor's runtime also accepts numeric text and counts down for a negative step.
        for (int number = ((Number) start).intValue(); number <= ((Number) end).intValue(); number += ((Number) step).intValue()) {
            body.apply1(number);
        }
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new IllegalStateException(errorType + ": " + message);
    }
}

/*
 * Holds the state for one call on the Quiz screen. addSegment is a one-argument procedure: Kawa
 * checks it in match1 and runs it through apply1, which calls addSegmentToList. That method cuts a
 * piece out of $Ans and appends it to the global list Quiz.Lit51, with spaces turned into
 * underscores. addRandomLetter appends a random item to the same list.
 */
package io.zaldatec.snake_1s.Quiz_picture_word;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Frame for one call: $Ans must be set before addSegment runs, because addSegmentToList reads it.
 */
public class Quiz$frame0 extends ModuleBody {
    Object $Ans;
    /**
     * Selector 1 ties this procedure to the checks in apply1 and match1. 4097 is Kawa's packed
     * arity (1 + (1 << 12)), so exactly one argument is allowed.
     */
    final ModuleMethod addSegment = new ModuleMethod(this, 1, null, 4097);

    /**
     * The argument is overwritten before it is read. If the global Quiz.Lit70 equals "ru", the
     * pick comes from Quiz.Lit52, otherwise from Quiz.Lit55.
     */
    static Object addRandomLetter(Object number) {
        number = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Quiz.Lit51, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Quiz.Lit70, runtime.$Stthe$Mnnull$Mnvalue$St), "ru"), Quiz.Lit88, "=") != Boolean.FALSE ? runtime.lookupGlobalVarInCurrentFormEnvironment(Quiz.Lit52, runtime.$Stthe$Mnnull$Mnvalue$St) : runtime.lookupGlobalVarInCurrentFormEnvironment(Quiz.Lit55, runtime.$Stthe$Mnnull$Mnvalue$St)), Quiz.Lit89, "pick random item")), Quiz.Lit90, "add items to list");
        return number;
    }

    Object addSegmentToList(Object number) {
        ModuleMethod addToList = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Quiz.Lit51, runtime.$Stthe$Mnnull$Mnvalue$St);
        ModuleMethod replaceAll = runtime.string$Mnreplace$Mnall;
        ModuleMethod substring = runtime.string$Mnsubstring;
        Object answer = this.$Ans;
        // A Package value stands for an unbound variable
        if (answer instanceof Package) {
            // Builds a three-part message and signals an Unbound Variable runtime error naming
            // Quiz.Lit76.
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Quiz.Lit76);
            message[2] = " is not bound in the current context";
            answer = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        }
        if (number instanceof Package) {
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Quiz.Lit79);
            message[2] = " is not bound in the current context";
            number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        }
        // Takes the segment of answer that starts at position number and is Quiz.Lit80 long, then
        // replaces every space with "_" and appends the result. For example, with length 5, "ice
        // cream" from 1 gives "ice c", which becomes "ice_c".
        return runtime.callYailPrimitive(addToList, LList.list2(list, runtime.callYailPrimitive(replaceAll, LList.list3(runtime.callYailPrimitive(substring, LList.list3(answer, number, Quiz.Lit80), Quiz.Lit81, "segment"), " ", "_"), Quiz.Lit82, "replace all")), Quiz.Lit83, "add items to list");
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 1 is handled here; other selectors go to ModuleBody.
        return moduleMethod.selector == 1 ? addSegmentToList(obj) : super.apply1(moduleMethod, obj);
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 1) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Saves the argument and procedure for the later apply1 call; returning 0 means the
        // argument was accepted.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}

/*
 * Builds the letter list for a quiz word in two passes over positions 1 to the word's length:
 * first through the frame's addSegment, then through a random-letter method. It then returns the
 * letters global. The host must set the start value and then call $define, which stores the
 * alphabets and the language as form globals. The random-letter ModuleMethods are never called
 * directly. runtime.yailForRange calls their apply1, which asks match1 to accept the argument and
 * then enters this class's apply1, where the selector picks Quiz$frame0 or Quiz$frame1.
 */
package io.zaldatec.snake_1s.Quiz_picture_word;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Quiz screen: lays out the letters of each word, then as many random letters of its language.
 */
public class Quiz extends ModuleBody {
    static final Object Lit51 = "g$letters";
    static final Object Lit52 = "g$russianAlphabet";
    static final Object Lit55 = "g$englishAlphabet";
    static final Object Lit70 = "g$language";
    static final Object Lit76 = "$Ans";
    static final Object Lit79 = "$number";
    /** One letter a button. */
    static final Object Lit80 = 1;
    static final Object Lit81 = LList.list3("text", "number", "number");
    static final Object Lit82 = LList.list3("text", "text", "text");
    static final Object Lit83 = LList.list2("list", "any");
    static final Object Lit88 = LList.list2("any", "any");
    static final Object Lit89 = LList.list1("list");
    static final Object Lit90 = Lit83;
    static final Object Lit107 = Lit81;
    static final Object Lit108 = Lit82;
    static final Object Lit109 = Lit83;
    static final Object Lit113 = Lit88;
    static final Object Lit114 = Lit89;
    static final Object Lit115 = Lit83;
    /**
     * Selectors 11 and 15 are the keys that match1 and apply1 switch on, so a new selector must be
     * added to both.
     */
    final ModuleMethod firstWordRandomLetter = new ModuleMethod(this, 11, null, 4097);
    final ModuleMethod nextWordRandomLetter = new ModuleMethod(this, 15, null, 4097);

    /** Defines the screen's globals as it opens: the alphabets, and the language from the start value. */
    public void $define() {
        // Splitting on the empty string turns each alphabet into a list of one-letter strings.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit52, Arrays.asList("абвгдеёжзийклмнопрстуфхцчшщъыьэюя".split("")));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit55, Arrays.asList("abcdefghijklmnopqrstuvwxyz".split("")));
        // Read here only, so a start value set after $define never reaches the language global.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit70, runtime.$Ststart$Mnvalue$St);
    }

    public Object firstWord(Object answer) throws Throwable {
        Quiz$frame0 frame = new Quiz$frame0();
        frame.$Ans = answer;
        return letters(answer, frame.addSegment, firstWordRandomLetter);
    }

    public Object nextWord(Object answer) throws Throwable {
        Quiz$frame1 frame = new Quiz$frame1();
        frame.$Ans = answer;
        return letters(answer, frame.addSegment, nextWordRandomLetter);
    }

    /** Fills a new Lit51 list with each segment of the answer, then as many random letters. */
    Object letters(Object answer, ModuleMethod segment, ModuleMethod randomLetter) throws Throwable {
        // A fresh list on every call, so letters of an earlier word never carry over into the
        // next.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit51, new ArrayList<Object>());
        Object length = runtime.callYailPrimitive(runtime.string$Mnlength, LList.list1(answer), LList.list1("text"), "length");
        // Segments run before random letters, so the word's own letters lead the list. For "кот"
        // (length 3), positions 1, 2, 3 go through addSegment and then 1, 2, 3 through
        // randomLetter. For an empty answer, the range 1 to 0 makes no call and the list stays
        // empty.
        runtime.yailForRange(segment, 1, length, Lit80);
        runtime.yailForRange(randomLetter, 1, length, Lit80);
        return runtime.lookupGlobalVarInCurrentFormEnvironment(Lit51, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
        case 11:
            return Quiz$frame0.addRandomLetter(obj);
        case 15:
            return Quiz$frame1.addRandomLetter(obj);
        default:
            return super.apply1(moduleMethod, obj);
        }
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Any other selector falls to ModuleBody, which refuses it, so ModuleMethod.apply1 throws
        // instead of reaching apply1.
        if (moduleMethod.selector != 11 && moduleMethod.selector != 15) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Returning 0 accepts the call, and value1 is the argument that ModuleMethod.apply1 passes
        // back into apply1.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}

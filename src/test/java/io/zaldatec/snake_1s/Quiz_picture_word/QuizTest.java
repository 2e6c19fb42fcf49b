/*
 * Opens the screen afresh for each test and checks the letter lists. A word yields its own letters
 * in order, then as many letters from its language's alphabet, with a space in the answer expected
 * back as an underscore. An empty word gives an empty list, and the failure case gives a runtime
 * error naming $Ans.
 */
package io.zaldatec.snake_1s.Quiz_picture_word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.youngandroid.runtime;
import java.util.List;
import org.junit.Test;

public class QuizTest {
    static Quiz open(String language) {
        // Must precede $define, which copies the start value into the language global. The
        // runtime's globals are static, so each open replaces what the previous test left.
        runtime.$Ststart$Mnvalue$St = language;
        Quiz quiz = new Quiz();
        quiz.$define();
        return quiz;
    }

    static void assertLetters(Object letters, String word, String alphabet) {
        List<?> list = (List<?>) letters;
        assertEquals(2 * word.length(), list.size());
        for (int i = 0; i < word.length(); i++) {
            assertEquals(word.substring(i, i + 1), list.get(i));
            assertTrue(alphabet.contains((String) list.get(word.length() + i)));
        }
    }

    @Test
    public void firstWordGivesItsLettersThenEnglishOnes() throws Throwable {
        assertLetters(open("en").firstWord("a b"), "a_b", "abcdefghijklmnopqrstuvwxyz");
    }

    @Test
    public void nextWordGivesItsLettersThenRussianOnes() throws Throwable {
        assertLetters(open("ru").nextWord("кот"), "кот", "абвгдеёжзийклмнопрстуфхцчшщъыьэюя");
    }

    @Test
    public void emptyWordGivesNoLetters() throws Throwable {
        assertEquals(List.of(), open("en").firstWord(""));
    }

    @Test
    public void unboundAnswerSignalsRuntimeError() {
        Exception error = assertThrows(IllegalStateException.class, () -> open("en").nextWord(Object.class.getPackage()));
        assertTrue(error.getMessage().contains("$Ans"));
    }
}

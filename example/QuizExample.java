/*
 * Sets the start value from the first argument before $define reads it, then prints each later
 * argument with its letters, using firstWord for the first and nextWord for the rest.
 */
import com.google.youngandroid.runtime;
import io.zaldatec.snake_1s.Quiz_picture_word.Quiz;

/** The host's part: opens the Quiz screen with LANGUAGE as its start value and prints the letters of each WORD. */
public class QuizExample {
    public static void main(String[] args) throws Throwable {
        runtime.$Ststart$Mnvalue$St = args[0];
        Quiz quiz = new Quiz();
        quiz.$define();
        for (int i = 1; i < args.length; i++) {
            System.out.println(args[i] + ": " + (i == 1 ? quiz.firstWord(args[i]) : quiz.nextWord(args[i])));
        }
    }
}

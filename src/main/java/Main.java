/*
 * Runs the program in the file named by the first argument: lex, parse, check, then interpret,
 * printing the integer result only when check passes. Errors go to standard error instead.
 */
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

class Main {
  public static void main (String [] args) {
    try (FileReader rd = new FileReader(args[0])) {
      Lexer lexer = new Lexer(rd);
      Parser parser = new Parser(lexer);
      Prog prog = parser.parse();
      if (prog.check()) {
        int result = prog.interp();
        System.out.println(result);
      }
    } catch (FileNotFoundException e) {
      System.err.println("File not found: " + args[0]);
    } catch (ParseError e) {
      System.err.println("Parse error: " + e.getMessage());
    } catch (IOException e) {
      System.err.println("I/O error: " + e.getMessage());
    }
  }
}

/**
 * A lexing or parsing failure; its message names the line where it was found.
 */
class ParseError extends Exception {
  ParseError(String message, int lineno) { super("line " + lineno + ": " + message); }
}

/*
 * Turns characters from a Reader into byte token codes, leaving an identifier's name or a number's
 * Integer in attribute and counting lines in lineno for error messages. Letter and digit runs are
 * read greedily, and the character that ends a run is pushed back so the next lex call starts from
 * it.
 */
import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

class Lexer {
  int lineno;
  Object attribute = null;

  private final PushbackReader pbrd;
  /**
   * Only the first character of the line separator advances lineno; a following character, such as
   * the LF of CRLF, is skipped as whitespace.
   */
  static final char newline =
    System.getProperty("line.separator").charAt(0);

  Lexer(Reader rd) {
    pbrd = new PushbackReader(rd);
    lineno = 1;
  }

  byte lex() throws ParseError {
    try {
      attribute = null;

      char ch;
      while (true) {
        ch = (char) pbrd.read();
        // The -1 end-of-stream result becomes char 0xFFFF after the cast, so the comparison uses
        // the same cast.
        if (ch == (char) -1) return Token.EOF;
        if (ch == newline) { lineno++; continue; }
        if (!Character.isWhitespace(ch)) break;
      }

      if (Character.isLetter(ch)) {
        StringBuilder sb = new StringBuilder();
        sb.append(ch);
        ch = (char) pbrd.read();
        while (Character.isLetter(ch)) {
          sb.append(ch);
          ch = (char) pbrd.read();
        }
        pbrd.unread(ch);
        // See if it's a keyword or identifier
        for (byte i = 0; i < Token.keywords.length; i++)
          if (Token.keywords[i].contentEquals(sb))
            return (byte) (Token.firstKeyword + i);
        attribute = sb.toString();
        return Token.ID;
      }

      if (Character.isDigit(ch)) {
        StringBuilder sb = new StringBuilder();
        sb.append(ch);
        ch = (char) pbrd.read();
        while (Character.isDigit(ch)) {
          sb.append(ch);
          ch = (char) pbrd.read();
        }
        pbrd.unread(ch);
        try {
          attribute = Integer.valueOf(sb.toString());
        } catch (NumberFormatException e) {
          throw new ParseError("Number too large: " + sb, lineno);
        }
        return Token.NUM;
      }

      // Anything else?
      for (byte i = 0; i < Token.symbols.length; i++)
        if (Token.symbols[i] == ch)
          return (byte) (Token.firstSymbol + i);

      throw new ParseError("Invalid character '" + ch + "'", lineno);
    } catch (IOException e) {
      throw new ParseError("I/O error: " + e.getMessage(), lineno);
    }
  }
}

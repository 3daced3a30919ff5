/**
 * Assigns consecutive byte codes to token kinds through the shared counter code: keywords first,
 * then ID and NUM, then symbols, ending with EOF. stringOf is indexed by these codes for messages,
 * while keywords and symbols are indexed by code minus firstKeyword or firstSymbol, so all four
 * lists must keep the same order.
 */
abstract class Token {
  private static byte code = 0;
  // Keywords
  static final byte firstKeyword = code;
  static final byte VAR = code++,
                    SET = code++,
                    IFNZ = code++,
                    THEN = code++,
                    ELSE = code++,
                    WHILENZ = code++,
                    DO = code++,
                    ID = code++,
                    NUM = code++;

  // Symbols
  static final byte firstSymbol = code;
  static final byte EQ = code++,
                    LBRA = code++, RBRA = code++,
                    LPAR = code++, RPAR = code++,
                    PLUS = code++,
                    MINUS = code++,
                    SEMI = code++,
                    EOF = code++;

  static final String [] stringOf = {
    "'var'", "'set'",
    "'ifnz'", "'then'", "'else'", "'whilenz'", "'do'",
    "identifier", "number",
    "'='",
    "'{'", "'}'",
    "'('", "')'",
    "'+'", "'-'",
    "';'",
    "end of file"
  };

  static final String [] keywords = {
    "var",
    "set",
    "ifnz", "then", "else",
    "whilenz", "do"
  };

  static final char symbols[] = {
    '=',
    '{', '}',
    '(', ')',
    '+', '-',
    ';'
  };
}

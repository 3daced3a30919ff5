/*
 * Recursive-descent parser that builds an expression tree from lexer tokens, keeping one token of
 * lookahead in tok. Each parse method starts with tok at its first token and leaves tok at the
 * token after what it consumed, and errors throw ParseError with the lexer's current line.
 */
import java.util.ArrayList;

class Parser {
  private final Lexer lexer;
  byte tok;

  Parser(Lexer lexer) { this.lexer = lexer; }

  void expectedError(String shouldbe) throws ParseError {
    throw new ParseError("Expected: " + shouldbe +
                         "  Found: " + Token.stringOf[tok],
                         lexer.lineno
    );
  }

  void acceptIt() throws ParseError { tok = lexer.lex(); }

  void accept(byte mustbe) throws ParseError {
    if (tok == mustbe)
      tok = lexer.lex();
    else
      expectedError(Token.stringOf[mustbe]);
  }

  Prog parse() throws ParseError {
    tok = lexer.lex();
    Exp exp = parseExp();
    accept(Token.EOF);
    return new Prog(exp);
  }

  String parseId() throws ParseError {
    if (tok == Token.ID) {
      // The name must be read before acceptIt, because the next lex call resets attribute to null.
      String id = (String) lexer.attribute; acceptIt(); 
      return id;
    }
    expectedError(Token.stringOf[Token.ID]);
    return "";   // dummy value (never executed)
  }

  Exp parseExp() throws ParseError {
    if (tok == Token.IFNZ) {
      acceptIt();
      Exp e0 = parseExp();
      accept(Token.THEN);
      Exp e1 = parseExp();
      accept(Token.ELSE);
      Exp e2 = parseExp();
      return new IfnzExp(e0, e1, e2);
    }
    if (tok == Token.WHILENZ) {
      acceptIt();
      Exp e0 = parseExp();
      accept(Token.DO);
      Exp e1 = parseExp();
      return new WhilenzExp(e0, e1);
    }
    if (tok == Token.SET) {
      acceptIt();
      String x = parseId();
      accept(Token.EQ);
      Exp e = parseExp();
      return new SetExp(x, e);
    }
    // At most one + or - joins two terms here, so 1+2+3 is rejected unless grouped, as in (1+2)+3.
    Exp t = parseTerm();
    if (tok == Token.PLUS) {
      acceptIt();
      Exp t1 = parseTerm();
      return new PlusExp(t, t1);
    }
    if (tok == Token.MINUS) {
      acceptIt();
      Exp t1 = parseTerm();
      return new MinusExp(t, t1);
    }
    return t;
  }

  Exp parseTerm() throws ParseError {
    if (tok == Token.NUM) {
      int num = (Integer) lexer.attribute; acceptIt();
      return new ConstExp(num);
    }
    if (tok == Token.LBRA) {
      acceptIt();
      ArrayList<String> vars = new ArrayList<String>();
      if (tok == Token.VAR) {
        acceptIt();
        vars.add(parseId());
        // Identifiers are read until a semicolon, and any other token reaches parseId and raises
        // an error.
        while (tok != Token.SEMI) {
          vars.add(parseId());
        }
        acceptIt();
      }
      ArrayList<Exp> exps = new ArrayList<Exp>();
      exps.add(parseExp());
      // Expressions are separated by semicolons up to the closing brace, so a block always holds
      // at least one expression.
      while (tok != Token.RBRA) {
        accept(Token.SEMI);
        exps.add(parseExp());
      }
      acceptIt();
      return new BlockExp(vars, exps);
    }
    if (tok == Token.LPAR) {
      acceptIt();
      Exp exp = parseExp();
      accept(Token.RPAR);
      return exp;
    }
    String x = parseId();
    return new VarExp(x);
  }
}

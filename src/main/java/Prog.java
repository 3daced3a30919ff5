import java.util.ArrayList;

/**
 * A whole program: its expression, checked and evaluated with no variables declared around it.
 */
final class Prog {
  private Exp exp;
  Prog(Exp exp) { this.exp = exp; }
  /**
   * Outermost scope: no names, and its null outer ends every lookup.
   */
  boolean check() { return exp.check(new Env(new ArrayList<String>(), null)); }
  int interp() { return exp.interp(new ValueEnv(new ArrayList<String>(), null)); }
}

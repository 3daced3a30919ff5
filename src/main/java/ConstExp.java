/**
 * A literal integer: always passes check and evaluates to its own value.
 */
final class ConstExp extends Exp {
  private int n;
  ConstExp(int n) { this.n = n; }
  public String toString() { return "" + n; }
  boolean check(Env env) { return true; }
  int interp(ValueEnv env) { return n; }
}

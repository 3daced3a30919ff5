/**
 * Loop node: interp re-evaluates e before each run of b, stops when e yields zero, and always
 * returns 0.
 */
final class WhilenzExp extends Exp {
  private Exp e, b;
  WhilenzExp(Exp e, Exp b) { this.e = e; this.b = b; }
  public String toString() { return "(whilenz " + e + " " + b + ")";}
  boolean check(Env env) {
    return e.check(env) && b.check(env);
  }
  int interp(ValueEnv env) {
    while (e.interp(env) != 0) b.interp(env);
    return 0;
  }
}

/**
 * Subtraction: check stops at a's first failure, so b's undeclared names go unreported; interp
 * evaluates a, then b, then subtracts.
 */
final class MinusExp extends Exp {
  private Exp a, b;
  MinusExp(Exp a, Exp b) { this.a = a; this.b = b; }
  public String toString() { return "(- " + a + " " + b + ")";}
  boolean check(Env env) {
    return a.check(env) && b.check(env);
  }
  int interp(ValueEnv env) { return a.interp(env) - b.interp(env); }
}

/**
 * Assignment: stores the value in the innermost block declaring x; that value is also its own.
 */
final class SetExp extends Exp {
  private String x;
  private Exp e;
  SetExp(String x, Exp e) { this.x = x; this.e = e; }
  public String toString() { return "(set " + x + " " + e + ")";}
  boolean check(Env env) {
    // The name is checked before the value, so its error line prints first.
    return env.check(x) && e.check(env);
  }
  /**
   * Returns the stored value, so (set x = 4) + x gives 8.
   */
  int interp(ValueEnv env) { return env.set(x, e.interp(env)); }
}

/**
 * Variable reference: check reports it if undeclared; interp reads the innermost declaring block's
 * value.
 */
final class VarExp extends Exp {
  private String x;
  VarExp(String x) { this.x = x; }
  public String toString() { return x; }
  boolean check(Env env) { return env.check(x); }
  int interp(ValueEnv env) { return env.get(x); }
}

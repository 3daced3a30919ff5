/**
 * Conditional node: check needs all three parts to pass, while interp evaluates e, then only t
 * when nonzero, else only f.
 */
final class IfnzExp extends Exp {
  private Exp e, t, f;
  IfnzExp(Exp e, Exp t, Exp f) { this.e = e; this.t = t; this.f = f; }
  public String toString() { return "(ifnz " + e + " " + t + " " + f + ")";}
  boolean check(Env env) {
    return e.check(env) && t.check(env) && f.check(env);
  }
  int interp(ValueEnv env) {
    return e.interp(env) != 0
           ? t.interp(env)
           : f.interp(env);
  }
}

import java.util.ArrayList;

/**
 * Block: its variables exist only for its own expressions, hiding outer ones of the same name;
 * the expressions run in order and the last one's value is the block's.
 */
final class BlockExp extends Exp {
  private ArrayList<String> vars;
  private ArrayList<Exp> exps;
  BlockExp(ArrayList<String> vars, ArrayList<Exp> exps) { this.vars = vars; this.exps = exps; }
  public String toString() {
    String s = "(block (" + String.join(" ", vars) + ")";
    for (Exp e : exps) s += " " + e;
    return s + ")";
  }
  boolean check(Env env) {
    Env inner = new Env(vars, env);
    for (Exp e : exps) if (!e.check(inner)) return false;
    return true;
  }
  int interp(ValueEnv env) {
    // A fresh ValueEnv each time the block runs, so its variables restart at 0 even inside a loop.
    ValueEnv inner = new ValueEnv(vars, env);
    // An empty block has value 0.
    int v = 0;
    for (Exp e : exps) v = e.interp(inner);
    return v;
  }
}

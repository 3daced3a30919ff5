import java.util.ArrayList;

/**
 * What check knows: the names declared by one block, then by the blocks around it.
 */
final class Env {
  private ArrayList<String> vars;
  private Env outer;
  Env(ArrayList<String> vars, Env outer) { this.vars = vars; this.outer = outer; }
  private boolean declares(String x) {
    // Searches outward until the outermost Env, whose outer is null, so any enclosing declaration
    // counts.
    return vars.contains(x) || outer != null && outer.declares(x);
  }
  /**
   * True if some enclosing block declares x; otherwise prints a line naming it.
   */
  boolean check(String x) {
    if (declares(x)) return true;
    System.err.println("Undeclared variable: " + x);
    return false;
  }
}

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What interp knows: the values of one block's variables, each starting at 0, then the blocks
 * around it. Only checked programs run, so every name looked up is declared somewhere.
 */
final class ValueEnv {
  private HashMap<String, Integer> values = new HashMap<String, Integer>();
  private ValueEnv outer;
  ValueEnv(ArrayList<String> vars, ValueEnv outer) {
    // A name listed twice in one block keeps a single entry.
    for (String x : vars) values.put(x, 0);
    this.outer = outer;
  }
  private ValueEnv declaring(String x) {
    // Relies on check: an undeclared name would reach the outermost env, whose outer is null.
    return values.containsKey(x) ? this : outer.declaring(x);
  }
  int get(String x) { return declaring(x).values.get(x); }
  /**
   * Writes only the innermost declaring block; same-named outer variables keep their values.
   */
  int set(String x, int v) { declaring(x).values.put(x, v); return v; }
}

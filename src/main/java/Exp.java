/**
 * An expression node: check finds undeclared variables, interp computes the value.
 */
abstract class Exp {
  abstract boolean check(Env env);
  /**
   * Only called once check has passed; ValueEnv relies on every name being declared.
   */
  abstract int interp(ValueEnv env);
}

/*
 * End-to-end tests that write program text to a temporary file and run Main.main on it. Both
 * output streams are captured and compared. A good program must print only its value on stdout.
 * Parse errors, undeclared variables and missing files must print only on stderr.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
  /**
   * JUnit gives each test a fresh folder and deletes it afterwards, so the files written by run
   * never build up.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** Runs Main on the named file; returns what it printed on stdout and on stderr, trimmed. */
  static String[] main(String file) {
    ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
    PrintStream oldOut = System.out, oldErr = System.err;
    System.setOut(new PrintStream(out));
    System.setErr(new PrintStream(err));
    // Restoring the streams in finally keeps later tests from printing into these buffers if Main
    // throws.
    try {
      Main.main(new String[] { file });
    } finally {
      System.setOut(oldOut);
      System.setErr(oldErr);
    }
    // Trimming drops the newline that println adds, so results compare to bare strings.
    return new String[] { out.toString().trim(), err.toString().trim() };
  }

  String[] run(String program) throws Exception {
    File f = tmp.newFile();
    Files.writeString(f.toPath(), program);
    return main(f.getPath());
  }

  void assertValue(int value, String program) throws Exception {
    String[] r = run(program);
    assertEquals("", r[1]);
    assertEquals("" + value, r[0]);
  }

  void assertParseError(String message, String program) throws Exception {
    String[] r = run(program);
    assertEquals("", r[0]);
    // Only the start of the message is checked; passing r[1] as the failure message shows the
    // actual stderr.
    assertTrue(r[1], r[1].startsWith("Parse error: " + message));
  }

  @Test public void runsProgram() throws Exception {
    // s starts at 0, and the loop adds 10 + 9 + ... + 1 = 55.
    assertValue(55, "{ var n s; set n = 10; whilenz n do { set s = s + n; set n = n - 1 }; s }");
  }

  @Test public void refusesMalformedProgram() throws Exception {
    assertParseError("line 2: Expected: ", "1 +\n2 + 3");
    assertParseError("line 1: Invalid character '#'", "#");
    assertParseError("line 1: Number too large: 99999999999", "99999999999");
  }

  @Test public void refusesUndeclaredVariable() throws Exception {
    // y is declared only in the inner block, so check rejects the outer y and nothing runs.
    String[] r = run("{ var x; { var y; set y = 1 }; y }");
    assertEquals("", r[0]);
    assertEquals("Undeclared variable: y", r[1]);
    assertEquals("Undeclared variable: z", run("{ var x; set z = 1 }")[1]);
  }

  @Test public void reportsMissingFile() {
    assertEquals("File not found: no/such/file", main("no/such/file")[1]);
  }

  /**
   * The outer x is 1, and y = 0 + 5 = 5, so x - y = 1 - 5 = -4.
   */
  @Test public void innerBlockHidesOuterVariableAndReachesOthers() throws Exception {
    // The inner x starts at 0, y is set through the inner block, the outer x keeps its value.
    assertValue(-4, "{ var x y; set x = 1; { var x; set y = x + 5; set x = 2 }; x - y }");
  }

  @Test public void ifnzRunsOnlyTheChosenBranch() throws Exception {
    assertValue(2, "{ var x; ifnz 1 then set x = 2 else set x = 3; x }");
    assertValue(3, "{ var x; ifnz 0 then set x = 2 else set x = 3; x }");
  }

  @Test public void whilenzIsZeroAndSetIsTheStoredValue() throws Exception {
    // The block's value is whilenz's own value, 0, after n counts down from 3.
    assertValue(0, "{ var n; set n = 3; whilenz n do set n = n - 1 }");
    // The set runs before x is read, so the sum is 4 + 4 = 8.
    assertValue(8, "{ var x; (set x = 4) + x }");
  }
}

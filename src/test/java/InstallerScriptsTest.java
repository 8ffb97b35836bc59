/*
 * Runs installer scripts by class name through ScriptRunner.run and checks their results. Each
 * call gets a RunnerContext holding the variables, compiler variables and unattended flag that the
 * script reads. Tests check the returned value or, for the form role, the enabled and visible
 * state of a check box. Several tests change the os.name property or System.in, and restore puts
 * both back after each test. One test starts ScriptRunner in a child JVM so that it can set PATH.
 */
import com.install4j.runtime.installer.helper.RunnerContext;
import com.install4j.runtime.installer.helper.ScriptRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;

import static org.junit.jupiter.api.Assertions.assertEquals;

class InstallerScriptsTest
{
  /**
   * Captured when JUnit creates the test instance, before any test body changes them.
   */
  private final String osName = System.getProperty("os.name");
  private final InputStream in = System.in;

  @TempDir
  Path tmp;

  /**
   * Runs after each test so that a changed os.name or stdin cannot leak into the next test.
   */
  @AfterEach
  void restore()
  {
    System.setProperty("os.name", osName);
    System.setIn(in);
  }

  private static Object action(String className, RunnerContext context)
    throws Exception
  {
    return ScriptRunner.run("action", className, context, null);
  }

  /**
   * A null value leaves the variable unset, so getVariable returns null and getBooleanVariable
   * returns false.
   */
  private static RunnerContext context(String name, Object value)
  {
    RunnerContext context = new RunnerContext();
    if (value != null)
      context.setVariable(name, value);
    return context;
  }

  @Test
  void installationFolderValidation()
    throws Exception
  {
    // full holds one file, empty holds none, and missing is never created.
    Path full = Files.createDirectories(tmp.resolve("full"));
    Files.createFile(full.resolve("file"));
    Files.createDirectories(tmp.resolve("empty"));
    for (String dir : new String[] { "missing", "empty" })
      assertEquals(true, ScriptRunner.run("screen", "I4jScript_Internal_293", context("sys.installationDir", tmp.resolve(dir)), null));
    // An unattended run with a non-empty folder is expected to pass without reading any answer
    // from stdin.
    RunnerContext unattended = context("sys.installationDir", full);
    unattended.setUnattended(true);
    assertEquals(true, ScriptRunner.run("screen", "I4jScript_Internal_293", unattended, null));
    // Each pair is a typed line and the expected result. A blank line matches no option, so
    // showOptionDialog returns -1 and the check fails.
    String[][] answers = { { "OK\n", "true" }, { "Cancel\n", "false" }, { "\n", "false" } };
    for (String[] answer : answers) {
      System.setIn(new ByteArrayInputStream(answer[0].getBytes(StandardCharsets.UTF_8)));
      assertEquals(Boolean.valueOf(answer[1]), ScriptRunner.run("screen", "I4jScript_Internal_293", context("sys.installationDir", full), null), answer[0]);
    }
  }

  @Test
  void windowsOnlyActionCondition()
    throws Exception
  {
    // The 24 scripts are 294, 297, 306 and 308 through 328. Util.isWindows only checks that
    // os.name starts with "Windows".
    List<Integer> numbers = new ArrayList<>(List.of(294, 297, 306));
    for (int n = 308; n <= 328; n++)
      numbers.add(n);
    for (int n : numbers) {
      System.setProperty("os.name", "Linux");
      assertEquals(false, action("I4jScript_Internal_" + n, new RunnerContext()), "" + n);
      System.setProperty("os.name", "Windows 10");
      assertEquals(true, action("I4jScript_Internal_" + n, new RunnerContext()), "" + n);
    }
  }

  @Test
  void binFolderIsCanonical()
    throws Exception
  {
    Path real = Files.createDirectories(tmp.resolve("real/sub"));
    // The link points at tmp/real, so link/sub/.. must resolve through the link to the real path
    // of tmp/real, followed by bin.
    Path link = Files.createSymbolicLink(tmp.resolve("link"), real.getParent());
    Object bin = action("I4jScript_Internal_295", context("sys.installationDir", link + "/sub/.."));
    assertEquals(real.getParent().toRealPath().resolve("bin").toString(), bin);
  }

  @Test
  void alreadyInPathThroughLauncher()
    throws Exception
  {
    // PATH is C:\a;C:\b\bin;C:\c. The lowercase c:\B\BIN case is expected to match, so the
    // comparison ignores case.
    String[][] cases = { { "C:\\b\\bin", "true" }, { "C:\\c", "true" }, { "c:\\B\\BIN", "true" }, { "C:\\d", "false" } };
    for (String[] c : cases) {
      // A child JVM is used because WinEnvVars reads System.getenv, which this process cannot
      // change. Its main method keeps jchembinpath as a string and prints the script's result.
      ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", System.getProperty("java.class.path"), ScriptRunner.class.getName(),
        "action", "I4jScript_Internal_296", "jchembinpath=" + c[0]);
      builder.environment().put("PATH", "C:\\a;C:\\b\\bin;C:\\c");
      Process process = builder.redirectErrorStream(true).start();
      String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
      // The exit code is checked first, and the child's output is passed along as the failure
      // message.
      assertEquals(0, process.waitFor(), out);
      assertEquals(c[1], out, c[0]);
    }
  }

  @Test
  void addToPathCheckBox()
    throws Exception
  {
    // Each row is os.name, isJChemInPath and the expected state. Only Windows with the variable
    // false shows the box, and a null value leaves the variable unset.
    Object[][] cases = { { "Windows 10", false, true }, { "Windows 10", true, false }, { "Windows 10", null, false }, { "Linux", false, false } };
    for (Object[] c : cases) {
      System.setProperty("os.name", (String)c[0]);
      JCheckBox checkBox = new JCheckBox();
      ScriptRunner.run("form", "I4jScript_Internal_298", context("isJChemInPath", c[1]), checkBox);
      assertEquals(c[2], checkBox.isEnabled(), c[0] + " " + c[1]);
      assertEquals(c[2], checkBox.isVisible(), c[0] + " " + c[1]);
    }
  }

  @Test
  void existingFolderCondition()
    throws Exception
  {
    Path empty = Files.createDirectories(tmp.resolve("empty"));
    Path file = Files.createFile(tmp.resolve("file"));
    // Both scripts accept an existing directory and reject a plain file and a missing path.
    for (String script : new String[] { "I4jScript_Internal_299", "I4jScript_Internal_300" }) {
      assertEquals(true, action(script, context("sys.installationDir", empty)), script);
      assertEquals(false, action(script, context("sys.installationDir", file)), script);
      assertEquals(false, action(script, context("sys.installationDir", tmp.resolve("missing"))), script);
    }
  }

  @Test
  void desktopLinkCondition()
    throws Exception
  {
    for (int n = 301; n <= 305; n++) {
      assertEquals(true, action("I4jScript_Internal_" + n, context("createDesktopLinkAction", true)), "" + n);
      assertEquals(false, action("I4jScript_Internal_" + n, context("createDesktopLinkAction", false)), "" + n);
      // A missing createDesktopLinkAction is expected to act like false.
      assertEquals(false, action("I4jScript_Internal_" + n, new RunnerContext()), "" + n);
    }
  }

  @Test
  void setupScriptCondition()
    throws Exception
  {
    Path withSetup = Files.createDirectories(tmp.resolve("with/bin"));
    Files.createFile(withSetup.resolve("setup"));
    Path without = Files.createDirectories(tmp.resolve("without"));
    // Only the Linux row with sys.withJre exactly "_WITH_JRE" and a bin/setup file passes. A
    // lowercase value, an unset value, a missing setup file or Windows each fail.
    Object[][] cases = {
      { "Linux", "_WITH_JRE", withSetup.getParent(), true },
      { "Linux", "_WITH_JRE", without, false },
      { "Linux", null, withSetup.getParent(), false },
      { "Linux", "_without_jre", withSetup.getParent(), false },
      { "Windows 10", "_WITH_JRE", withSetup.getParent(), false } };
    for (Object[] c : cases) {
      System.setProperty("os.name", (String)c[0]);
      RunnerContext context = context("sys.installationDir", c[2]);
      if (c[1] != null)
        context.setCompilerVariable("sys.withJre", (String)c[1]);
      assertEquals(c[3], action("I4jScript_Internal_307", context), c[0] + " " + c[1] + " " + c[2]);
    }
  }
}

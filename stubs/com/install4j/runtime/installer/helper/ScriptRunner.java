// Launcher that does the install4j installer's part: it builds the installer context, calls one
// script as the installer would and prints what came back.
package com.install4j.runtime.installer.helper;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.api.screens.InstallerScreen;

import javax.swing.JCheckBox;

public class ScriptRunner
{
  /** ScriptRunner ROLE CLASS [-q] [-Cname=value]... [name=value]... */
  public static void main(String[] args)
    throws Exception
  {
    if (args.length < 2) {
      System.err.println("usage: ScriptRunner screen|action|form CLASS [-q] [-Cname=value]... [name=value]...");
      System.exit(2);
    }
    RunnerContext context = new RunnerContext();
    for (int i = 2; i < args.length; i++) {
      String arg = args[i];
      int eq = arg.indexOf('=');
      if (arg.equals("-q"))
        context.setUnattended(true);
      else if (eq < 0)
        throw new IllegalArgumentException("expected name=value: " + arg);
      else if (arg.startsWith("-C"))
        context.setCompilerVariable(arg.substring(2, eq), arg.substring(eq + 1));
      else {
        // The installer keeps its own boolean variables as Boolean.
        String value = arg.substring(eq + 1);
        context.setVariable(arg.substring(0, eq), value.equals("true") || value.equals("false") ? Boolean.valueOf(value) : value);
      }
    }
    JCheckBox checkBox = new JCheckBox();
    Object result = run(args[0], args[1], context, checkBox);
    if (args[0].equals("form"))
      System.out.println("enabled=" + checkBox.isEnabled() + " visible=" + checkBox.isVisible());
    else
      System.out.println(result);
  }

  /**
   * Creates the script class by name and calls it once with the arguments of its role: screen
   * {context, screen}, action {context, action}, form {context, component, checkBox, environment}.
   */
  public static Object run(String role, String className, RunnerContext context, JCheckBox checkBox)
    throws Exception
  {
    Script script = (Script)Class.forName(className).getDeclaredConstructor().newInstance();
    Object[] args;
    switch (role) {
      case "screen":
        args = new Object[] { context, new InstallerScreen() {} };
        break;
      case "action":
        args = new Object[] { context, new InstallAction() {} };
        break;
      case "form":
        FormComponent component = new FormComponent() {
          public void setEnabled(boolean enabled) { checkBox.setEnabled(enabled); }
          public void setVisible(boolean visible) { checkBox.setVisible(visible); }
        };
        args = new Object[] { context, component, checkBox, new FormEnvironment() {} };
        break;
      default:
        throw new IllegalArgumentException("unknown role: " + role);
    }
    return script.evaluate(args);
  }
}

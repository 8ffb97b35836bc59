/*
 * Lets installation proceed into the chosen directory unless it exists, has at least one entry,
 * and the user cancels a warning. evaluate casts the context and screen from args and boxes the
 * result.
 */
import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;

import javax.swing.JOptionPane;

public class I4jScript_Internal_293
  extends Script
{
  private boolean eval(InstallerContext context, InstallerScreen screen)
    throws Exception
  {
    File installDir = new File(context.getVariable("sys.installationDir").toString());
    // list() returns null for a plain file or an unreadable path, so that case skips the warning
    // and returns true.
    String[] entries = installDir.list();
    if (installDir.exists() && (entries != null) && (entries.length > 0))
    {
      // Unattended runs accept a non-empty directory without asking.
      if (context.isUnattended())
        return true;
      int choice = Util.showOptionDialog("The given directory already exists and not empty.\nIf you select \"OK\", installer will delete the directory before continue install process.\nSelect \"Cancel\" if you would like to modify installation location.",
        new String[] {
        "OK",
        "Cancel" }, JOptionPane.WARNING_MESSAGE);
      // Index 0 is the "OK" button; any other result returns false.
      if (choice == 0)
        return true;
      return false;
    }
    return true;
  }

  protected Object evaluate(Object[] args)
    throws Exception
  {
    InstallerContext context = (InstallerContext)args[0];
    InstallerScreen screen = (InstallerScreen)args[1];
    return PrimitiveWrapper.wrap(eval(context, screen));
  }
}

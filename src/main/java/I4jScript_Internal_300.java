/*
 * Returns true when the installation directory exists and list() gives an array, including an
 * empty one. It returns false when the path is missing, is not a directory, or cannot be read.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;

public class I4jScript_Internal_300
  extends Script
{
  private boolean eval(InstallerContext context, InstallAction action)
    throws Exception
  {
    File installDir = new File(context.getVariable("sys.installationDir").toString());
    if (installDir.exists())
    {
      // A null here covers both a non-directory and an I/O failure, and these cases are not told
      // apart.
      String[] entries = installDir.list();
      if (entries != null) {
        return true;
      }
      return false;
    }
    return false;
  }

  protected Object evaluate(Object[] args)
    throws Exception
  {
    InstallerContext context = (InstallerContext)args[0];
    InstallAction action = (InstallAction)args[1];
    return PrimitiveWrapper.wrap(eval(context, action));
  }
}

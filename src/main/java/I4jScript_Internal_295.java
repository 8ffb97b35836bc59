/*
 * Builds the path of the bin subdirectory under the installation directory and returns it in
 * canonical form. If resolving the canonical path throws an IOException, it returns the absolute
 * path instead.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;
import java.io.IOException;

public class I4jScript_Internal_295
  extends Script
{
  private Object eval(InstallerContext context, InstallAction action)
    throws Exception
  {
    String installDir = context.getVariable("sys.installationDir").toString();
    String binPath = installDir + File.separator + "bin";
    File binDir = new File(binPath);
    try {
      // Example on Unix: installation directory "/opt/app/../app" becomes "/opt/app/bin" here,
      // because ".." is resolved.
      return binDir.getCanonicalPath();
    }
    catch (IOException e)
    {
      return binDir.getAbsolutePath();
    }
  }

  protected Object evaluate(Object[] args)
    throws Exception
  {
    InstallerContext context = (InstallerContext)args[0];
    InstallAction action = (InstallAction)args[1];
    return PrimitiveWrapper.wrap(eval(context, action));
  }
}

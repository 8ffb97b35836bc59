/*
 * Returns true only for a Unix installer whose compiler variable sys.withJre equals "_with_jre" in
 * any letter case, and whose installation directory already contains bin/setup. Every other case
 * returns false.
 */
import com.install4j.api.Util;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;

public class I4jScript_Internal_307
  extends Script
{
  private boolean eval(InstallerContext context, InstallAction action)
    throws Exception
  {
    if (!Util.isUnixInstaller()) {
      return false;
    }
    String withJre = context.getCompilerVariable("sys.withJre");
    // If the compiler variable is undefined, the result is null, and the method returns false as
    // for a build without the bundled runtime.
    if (withJre == null)
      return false;
    if (!withJre.equalsIgnoreCase("_with_jre"))
      return false;
    String installDir = context.getVariable("sys.installationDir").toString();
    if (installDir == null) {
      return false;
    }
    // The relative path resolves against the installation directory: for example, "/opt/app" gives
    // "/opt/app/bin/setup".
    File setupFile = new File(installDir, "bin/setup");
    if (setupFile.exists()) {
      return true;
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

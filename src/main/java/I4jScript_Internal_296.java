import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.windows.WinEnvVars;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.util.Locale;

public class I4jScript_Internal_296
  extends Script
{
  private Object eval(InstallerContext context, InstallAction action)
    throws Exception
  {
    String path = WinEnvVars.getenv("PATH").toLowerCase(Locale.ROOT);
    // Example: PATH "C:\tools;C:\app\bin" with jchembinpath "C:\app\bin" matches through endsWith.
    // The match ignores letter case, as Windows paths do.
    String binPath = context.getVariable("jchembinpath").toString().toLowerCase(Locale.ROOT);
    // true if the bin directory is already an entry of PATH
    boolean inPath = (path.indexOf(binPath + ";") != -1) || path.endsWith(binPath);
    return Boolean.valueOf(inPath);
  }

  protected Object evaluate(Object[] args)
    throws Exception
  {
    InstallerContext context = (InstallerContext)args[0];
    InstallAction action = (InstallAction)args[1];
    return PrimitiveWrapper.wrap(eval(context, action));
  }
}

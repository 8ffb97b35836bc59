/*
 * Returns whether the current platform is Windows, wrapped by PrimitiveWrapper; the context and
 * action are read from args only to be passed along.
 */
import com.install4j.api.Util;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_310
  extends Script
{
  private boolean eval(InstallerContext context, InstallAction action)
    throws Exception
  {
    return Util.isWindows();
  }

  protected Object evaluate(Object[] args)
    throws Exception
  {
    // args[0] must be an InstallerContext and args[1] an InstallAction for these casts.
    InstallerContext context = (InstallerContext)args[0];
    InstallAction action = (InstallAction)args[1];
    return PrimitiveWrapper.wrap(eval(context, action));
  }
}

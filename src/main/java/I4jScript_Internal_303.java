/*
 * Reads createDesktopLinkAction from the installer context as a boolean and returns it wrapped.
 * The cast InstallAction is never consulted.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_303
  extends Script
{
  private boolean eval(InstallerContext context, InstallAction action)
    throws Exception
  {
    return context.getBooleanVariable("createDesktopLinkAction");
  }

  protected Object evaluate(Object[] args)
    throws Exception
  {
    // args[0] must be the InstallerContext and args[1] the InstallAction, or the casts fail.
    InstallerContext context = (InstallerContext)args[0];
    InstallAction action = (InstallAction)args[1];
    return PrimitiveWrapper.wrap(eval(context, action));
  }
}

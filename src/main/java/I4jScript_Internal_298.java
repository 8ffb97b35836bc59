/*
 * Shows and enables a form component only on Windows, and only when the variable isJChemInPath
 * holds Boolean false; otherwise it hides and disables the component. evaluate casts four
 * arguments, passes them on, and returns null.
 */
import com.install4j.api.Util;
import com.install4j.api.context.Context;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;

import javax.swing.JCheckBox;

public class I4jScript_Internal_298
  extends Script
{
  private void eval(Context context, FormComponent component, JCheckBox checkBox, FormEnvironment environment)
    throws Exception
  {
    boolean show = false;
    if (Util.isWindows()) {
      Object inPath = context.getVariable("isJChemInPath");
      // A missing or non-Boolean value leaves show false, which hides the component.
      if (inPath instanceof Boolean)
        show = !((Boolean)inPath).booleanValue();
    }
    component.setEnabled(show);
    component.setVisible(show);
  }

  protected Object evaluate(Object[] args)
    throws Exception
  {
    Context context = (Context)args[0];
    FormComponent component = (FormComponent)args[1];
    JCheckBox checkBox = (JCheckBox)args[2];
    FormEnvironment environment = (FormEnvironment)args[3];
    eval(context, component, checkBox, environment);
    return null;
  }
}

// Stand-in for the install4j runtime's installer context: installer and compiler variables and the
// unattended flag.
package com.install4j.runtime.installer.helper;

import com.install4j.api.context.InstallerContext;

import java.util.HashMap;
import java.util.Map;

public class RunnerContext
  implements InstallerContext
{
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, String> compilerVariables = new HashMap<>();
  private boolean unattended;

  public Object getVariable(String name)
  {
    return variables.get(name);
  }

  public void setVariable(String name, Object value)
  {
    variables.put(name, value);
  }

  /** True when the variable is Boolean.TRUE or the string "true"; false when it is missing. */
  public boolean getBooleanVariable(String name)
  {
    Object value = variables.get(name);
    return Boolean.TRUE.equals(value) || "true".equals(value);
  }

  public String getCompilerVariable(String name)
  {
    return compilerVariables.get(name);
  }

  public void setCompilerVariable(String name, String value)
  {
    compilerVariables.put(name, value);
  }

  public boolean isUnattended()
  {
    return unattended;
  }

  public void setUnattended(boolean unattended)
  {
    this.unattended = unattended;
  }
}

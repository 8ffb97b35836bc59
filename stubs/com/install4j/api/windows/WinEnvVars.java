// Stand-in for install4j's WinEnvVars: reads this process's environment.
package com.install4j.api.windows;

public class WinEnvVars
{
  public static String getenv(String name)
  {
    return System.getenv(name);
  }
}

// Stand-in for install4j's InstallerContext: only the members that the installer scripts call.
package com.install4j.api.context;

public interface InstallerContext
  extends Context
{
  boolean isUnattended();

  boolean getBooleanVariable(String name);

  String getCompilerVariable(String name);
}

// Stand-in for install4j's Context: only the members that the installer scripts call.
package com.install4j.api.context;

public interface Context
{
  Object getVariable(String name);
}

// Stand-in for install4j's FormComponent: only the members that the installer scripts call.
package com.install4j.api.formcomponents;

public interface FormComponent
{
  void setEnabled(boolean enabled);

  void setVisible(boolean visible);
}

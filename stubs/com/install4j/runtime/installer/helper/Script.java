// Stand-in for install4j's compiled-script base class.
package com.install4j.runtime.installer.helper;

public abstract class Script
{
  protected abstract Object evaluate(Object[] args)
    throws Exception;
}

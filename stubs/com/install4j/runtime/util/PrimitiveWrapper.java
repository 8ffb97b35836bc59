// Stand-in for install4j's PrimitiveWrapper: a script's result arrives boxed and is handed back.
package com.install4j.runtime.util;

public class PrimitiveWrapper
{
  public static Object wrap(Object value)
  {
    return value;
  }
}

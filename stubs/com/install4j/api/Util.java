// Stand-in for install4j's Util: only the members that the installer scripts call.
package com.install4j.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Util
{
  public static boolean isWindows()
  {
    return System.getProperty("os.name").startsWith("Windows");
  }

  /** True for an installer that runs neither on Windows nor on Mac OS. */
  public static boolean isUnixInstaller()
  {
    return !isWindows() && !System.getProperty("os.name").startsWith("Mac OS");
  }

  /**
   * Asks on the console: prints the message and the options, reads one line from standard input
   * and returns the index of the option typed (case ignored), or -1 for any other answer or the
   * end of input.
   */
  public static int showOptionDialog(String message, String[] options, int messageType)
    throws IOException
  {
    System.out.println(message);
    System.out.println(String.join(" / ", options));
    String answer = new BufferedReader(new InputStreamReader(System.in)).readLine();
    if (answer == null)
      return -1;
    for (int i = 0; i < options.length; i++) {
      if (options[i].equalsIgnoreCase(answer.trim()))
        return i;
    }
    return -1;
  }
}

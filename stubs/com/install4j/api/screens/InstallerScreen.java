// Stand-in for install4j's InstallerScreen: the scripts only receive it.
package com.install4j.api.screens;

public interface InstallerScreen
{
}

// Stand-in for install4j's InstallAction: the scripts only receive it.
package com.install4j.api.actions;

public interface InstallAction
{
}

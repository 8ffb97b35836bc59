// Stand-in for install4j's FormEnvironment: the scripts only receive it.
package com.install4j.api.formcomponents;

public interface FormEnvironment
{
}

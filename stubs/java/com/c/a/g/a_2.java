/*
 * Stand-in for OpenInstall's install adapter (com.c.a.g): hears the install data.
 */
package com.c.a.g;

public abstract class a_2 {
    public abstract void onInstall(com.c.a.h.a_2 appData);
}

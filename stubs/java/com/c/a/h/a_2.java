/*
 * Stand-in for OpenInstall's install data (com.c.a.h): the channel and the data attached to the
 * link the app was installed from.
 */
package com.c.a.h;

public class a_2 {
    private final String channel;
    private final String data;

    public a_2(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel=" + channel + ", data=" + data + "}";
    }
}

/*
 * Stand-in for Alibaba JAQ's JAQException (com.alibaba.wireless.security.jaq).
 */
package com.alibaba.wireless.security.jaq;

public class JAQException extends Exception {
    public JAQException(String message) {
        super(message);
    }
}

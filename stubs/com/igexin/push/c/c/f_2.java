/*
 * Stand-in: Getui push SDK's heartbeat packet (com.igexin.push.c.c.f, not served).
 */
package com.igexin.push.c.c;
public class f_2 extends c {
}

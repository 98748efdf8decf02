/*
 * Stand-in: Getui push SDK's login answer packet (com.igexin.push.c.c.h, not served).
 */
package com.igexin.push.c.c;
public class h_2 extends c {
}

/*
 * Stand-in: Getui push SDK's login refused packet (com.igexin.push.c.c.q, not served).
 */
package com.igexin.push.c.c;
public class q extends c {
}

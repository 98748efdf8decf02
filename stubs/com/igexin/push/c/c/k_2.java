/*
 * Stand-in: Getui push SDK's redirect packet (com.igexin.push.c.c.k, not served).
 */
package com.igexin.push.c.c;
public class k_2 extends c {
}

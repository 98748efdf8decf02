/*
 * Stand-in: Getui push SDK's server time packet (com.igexin.push.c.c.p, not served).
 */
package com.igexin.push.c.c;
public class p extends c {
}

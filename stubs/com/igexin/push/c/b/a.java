/*
 * Stand-in: Getui push SDK's event of the connection closed (com.igexin.push.c.b.a, not served).
 */
package com.igexin.push.c.b;
public class a {
}

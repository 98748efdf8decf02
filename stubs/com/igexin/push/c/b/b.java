/*
 * Stand-in: Getui push SDK's event of the connection opened (com.igexin.push.c.b.b, not served).
 */
package com.igexin.push.c.b;
public class b {
}

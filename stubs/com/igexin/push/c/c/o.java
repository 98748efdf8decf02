/*
 * Stand-in: Getui push SDK's outgoing message packet that needs no answer (com.igexin.push.c.c.o, not served).
 */
package com.igexin.push.c.c;
public class o extends b {
}

/*
 * Stand-in: Getui push SDK's server address list packet (com.igexin.push.c.c.m, not served).
 */
package com.igexin.push.c.c;
public class m_2 extends c {
}

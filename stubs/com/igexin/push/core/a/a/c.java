/*
 * Stand-in: Getui push SDK's handler of packets of type 5 (com.igexin.push.core.a.a.c, not served); see a_2.
 */
package com.igexin.push.core.a.a;
import com.igexin.push.core.a.a_2;

public class c extends a_2 {
}

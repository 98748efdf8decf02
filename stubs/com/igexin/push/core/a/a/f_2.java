/*
 * Stand-in: Getui push SDK's handler of packets of type 9 (com.igexin.push.core.a.a.f, not served); see a_2.
 */
package com.igexin.push.core.a.a;
import com.igexin.push.core.a.a_2;

public class f_2 extends a_2 {
}

/*
 * Stand-in: Getui push SDK's handler of packets of type 37 (com.igexin.push.core.a.a.d, not served); see a_2.
 */
package com.igexin.push.core.a.a;
import com.igexin.push.core.a.a_2;

public class d_2 extends a_2 {
}

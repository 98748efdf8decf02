/*
 * Stand-in: Getui push SDK's handler of packets of type 0 (empty message) (com.igexin.push.core.a.a.a, not served); see a_2.
 */
package com.igexin.push.core.a.a;
import com.igexin.push.core.a.a_2;

public class a extends a_2 {
}

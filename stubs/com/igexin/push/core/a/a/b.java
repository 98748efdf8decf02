/*
 * Stand-in: Getui push SDK's handler of packets of type 97 (com.igexin.push.core.a.a.b, not served); see a_2.
 */
package com.igexin.push.core.a.a;
import com.igexin.push.core.a.a_2;

public class b extends a_2 {
}

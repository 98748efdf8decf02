/*
 * Stand-in: Getui push SDK's core task (com.igexin.push.e.d, not served): a task whose b() is
 * its work.
 */
package com.igexin.push.e;
import com.igexin.b.a.d.f_2;

public abstract class d_2 extends f_2 {
}

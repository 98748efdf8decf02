/*
 * Stand-in: Getui push SDK's packet receiver (com.igexin.push.d.b, not served), which the core
 * dispatcher is: a(event) takes a connection event or a packet to send; a() and b() start and stop it.
 */
package com.igexin.push.d;
public interface b {

    void a();

    void b();

    boolean a(Object event);
}

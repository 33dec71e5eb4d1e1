/*
 * Empty class; every screen gets the component's one shared instance.
 */
package de.raltatia.whatsinthefoto.util;

public class Session {
}

/*
 * Empty class; AppActivityComponent shares one instance with every screen.
 */
package de.raltatia.whatsinthefoto.ui;

public class ContentViewInjector {
}

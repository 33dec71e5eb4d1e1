/*
 * Empty class; the component gives every screen its single instance.
 */
package de.raltatia.whatsinthefoto.ui.controller;

public class PlayableFriendGameController {
}

/*
 * Empty class; AppActivityComponent makes one and hands it to Settings.
 */
package de.raltatia.whatsinthefoto.remote.api;

public class ApiService {
}
